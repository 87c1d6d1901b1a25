/*
 * Screen for editing one family member's shared pets, backed by ObtaZoEditViewModel. onCreate
 * pushes the toolbar below the status bar and observes the view model's closeEvent through a
 * SwitchObserver. The "more" menu item builds one TypedPopup on first use, with the view model as
 * its click listener, and reuses it on later taps. It shows the popup at the top-left of the root
 * view, and onClose dismisses it if it exists.
 */
package com.garlador.client.ui.obtaZo;

import app.dispatch.TypedPopup;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import obtazo.OnViewClickListener;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityObtaZoEditBinding;

public class ObtaZoEditActivity extends ToolBarActivity<ActivityObtaZoEditBinding, ObtaZoEditViewModel> {

    public static final int DEFAULT_FLAG;

    public TypedPopup popupWindow;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_family_share_edit;
    }

    @Override
    public final Class<ObtaZoEditViewModel> getViewModelClass() {
        return ObtaZoEditViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 令当前表头支持状态栏后
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        int statusBarHeight = DeviceIdProvider.getStatusBarHeight();
        // The margin is the status bar height in pixels, so the toolbar starts exactly where the
        // status bar ends.
        params.topMargin = statusBarHeight;

        viewModel.closeEvent.observe(this, new SwitchObserver(this, 7));


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689491, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {


            if (popupWindow == null) {
                // The view model is cast to OnViewClickListener, which ObtaZoEditViewModel
                // implements; its onViewClicked sends the member delete request.
                popupWindow = new TypedPopup(this, (OnViewClickListener) viewModel);
            }

            // Show the popup window
            popupWindow.showAtLocation(binding.getRoot(), android.view.Gravity.TOP | android.view.Gravity.START, 0, 0);
            // Returning false reports the item as not consumed; every other item id falls through
            // to the superclass.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }


    public void onClose(View view) {

        // Null when the menu was never opened, so there is nothing to dismiss.
        if (popupWindow == null) {
            return;
        }

        popupWindow.dismiss();
    }
}
