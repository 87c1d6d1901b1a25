/*
 * Screen for PetBirthdayV2ViewModel with the activity_pet_birthday_v2 layout. Setup places the
 * toolbar below the status bar, gives the list a linear layout manager, routes action-button
 * clicks through ViewClickDispatcher(13), and applies bottom insets. The share menu item has its
 * icon tinted white. Choosing share captures the content layout to a JPEG in the cache directory
 * and uploads it with type "4", then passes the result and the file to PagingResultMapper(9). The
 * toolbar is disabled and loading is set before the upload, and both outcome consumers receive the
 * view model and the toolbar.
 */
package com.garlador.client.ui.family;

import app.businesscard.ViewClickDispatcher;

import app.dispatch.PagingResultMapper;

import app.family.ui.PetBirthdayToolbarConsumer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.AndroidUtils;

import app.util.DeviceIdProvider;
import android.text.TextUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetBirthdayV2Binding;
import com.garlador.client.data.UploadRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Random;

public class PetBirthdayV2Activity extends ToolBarActivity<ActivityPetBirthdayV2Binding, PetBirthdayV2ViewModel> {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_birthday_v2;
    }

    @Override
    public final Class getViewModelClass() {
        return PetBirthdayV2ViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.toolbar.getLayoutParams();
        layoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        // A RecyclerView lays out no items until it has a layout manager, so this must be set
        // before data arrives.
        this.binding.listView.setLayoutManager(new LinearLayoutManager(this));

        this.binding.actionButton.setOnClickListener(new ViewClickDispatcher(this, 13));

        // Insets are applied to both the content and the action button so that neither is covered
        // at the bottom.
        AndroidUtils.applyBottomMarginInsets(this.binding.contentLayout);

        AndroidUtils.applyBottomMarginInsets(this.binding.actionButton);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_blessing, menu);

        MenuItem shareItem = menu.findItem(R.id.action_share);
        Drawable icon = shareItem.getIcon();
        if (icon != null) {
            Drawable mutableIcon = icon.mutate();
            mutableIcon.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN
            );
            shareItem.setIcon(mutableIcon);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {

            PetBirthdayV2ViewModel viewModel = this.viewModel;
            // The capture runs synchronously on the main thread before the upload starts.
            File file = captureToFile();
            Toolbar toolbar = binding.toolbar;

            // Disabling the toolbar and raising loading blocks a second share while the upload is
            // in progress.
            toolbar.setEnabled(false);
            viewModel.loading.setValue(true);
            // The upload runs on io. PagingResultMapper(9) then runs on the main thread with the
            // view model and the captured file.
            viewModel.addDisposable(UploadRepository.getInstance().uploadFile(file, "4").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new PagingResultMapper(9, viewModel, file)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetBirthdayToolbarConsumer(viewModel, toolbar, 0),
                            new PetBirthdayToolbarConsumer(viewModel, toolbar, 1)));

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Draws the capture over white on an RGB_565 bitmap, which has no alpha, so transparent pixels
     * end up white. It saves the result under a random name from 0 to 999 in the cache directory
     * (for example, cacheDir/437) and deletes any old file with that name first.
     */
    public final File captureToFile(){
        Bitmap bitmap = DeviceIdProvider.captureView(binding.contentLayout);

        Bitmap compressed = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(compressed);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Passed with the JPEG format to saveBitmap.
        int q = 85;
        File file = new File(getCacheDir() + "/" + new Random().nextInt(1000));

        if(file.exists()){
            file.delete();
        }

        // The path always starts with the cache directory, so it is never empty and a new File
        // with the same path is always passed.
        DeviceIdProvider.saveBitmap(compressed,
                TextUtils.isEmpty(file.getPath()) ? null : new File(file.getPath()),
                Bitmap.CompressFormat.JPEG, q);


        return file;
    }

}
