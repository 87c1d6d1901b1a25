/*
 * Main clicker screen: a touchable image, a volume seek bar started at the shared SoundManager
 * volume, and a tips menu entry. Its view model's property changes go to one callback object held
 * in a field. That object is registered in onCreate and removed in onDestroy. A matching activity
 * result makes the view model reload its sounds.
 */
package com.garlador.client.ui.training;

import post.ui.DataTaskHandler;

import app.ui.callbacks.ClickerTouchListener;
import app.ui.callbacks.ClickerProgressCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.util3.SoundManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityClickerMainBinding;

import app.analytics.UrlRouter;

public class ClickerMainActivity extends ToolBarActivity<ActivityClickerMainBinding, ClickerMainViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_clicker_main;
    }

    @Override
    public final Class<ClickerMainViewModel> getViewModelClass() {
        return ClickerMainViewModel.class;
    }

    public static void open(View sender) {
        // Opens the screen through the app's URL router, animated from the sending view.
        UrlRouter.openAnimated(sender, "https://www.garlador.com/app/training/clicker/index");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The touch listener gets this activity and the value 0.
        binding.imageView.setOnTouchListener(new ClickerTouchListener(this, 0));

        // The bar starts at the volume already stored in the shared manager, not at a fixed
        // default.
        binding.seekBar.setProgress(SoundManager.getInstance().getVolume());
        binding.seekBar.setOnProgressChangeListener(new DataTaskHandler(20));
        // The field instance is registered here so that onDestroy can remove exactly the same
        // object.
        viewModel.addOnPropertyChangedCallback(propertyCallback);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689489, menu);
        return true;
    }

    public static final int DEFAULT_VALUE = 0;

    public final ClickerProgressCallback propertyCallback = new ClickerProgressCallback(this);


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The tips item opens the tip screen from the toolbar and reports the event as not
        // consumed. Every other item goes to the base class.
        if (item.getItemId() == R.id.action_tips) {
            ClickerTipActivity.open(binding.toolbar);
            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onDestroy() {
        // Removed before the base teardown so the view model no longer calls back into a finished
        // activity.
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK reloads. A cancelled or other result leaves the
        // current sounds as they are.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            this.viewModel.loadSounds();
        }
    }
}
