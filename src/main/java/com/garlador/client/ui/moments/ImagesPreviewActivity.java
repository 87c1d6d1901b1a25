/*
 * Shows a full-screen pager of moment photos, with a toolbar placed under the status bar and a
 * "more" popup opened from the options menu. onCreate first prepares the window and the toolbar
 * margin. It then connects the view model's two events and the pager's page changes to helper
 * objects that hold this activity. The popup is built on the first menu tap and reused after that,
 * and onClose dismisses it.
 */
package com.garlador.client.ui.moments;

import app.compat.CompatHelper;

import app.dispatch.TypedPopup;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.moments.ui.ImagesPreviewObserver;
import app.moments.ui.ImagesPreviewPageCallback;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityImagesPreviewBinding;

public class ImagesPreviewActivity extends ToolBarActivity<ActivityImagesPreviewBinding
        , ImagesPreviewViewModel> {

    public TypedPopup morePopup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_images_preview;
    }

    @Override
    public final Class<ImagesPreviewViewModel> getViewModelClass() {
        return ImagesPreviewViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only on API 28 through 34, the window attributes are read, changed for the display
        // cutout, and written back. Changes to this copy take effect only through setAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final WindowManager.LayoutParams attr = getWindow().getAttributes();
            CompatHelper.setCutoutShortEdges(attr);
            getWindow().setAttributes(attr);
        }
        setEdgeToEdgeLayout();
        setFullscreen(true);

        ConstraintLayout.LayoutParams layoutToolBarParams = (ConstraintLayout.LayoutParams)
                binding.toolbar.getLayoutParams();
        // getIdentifier returns 0 when the platform has no such dimen. In that case the margin
        // falls back to DEFAULT_TOP_MARGIN instead of reading resource 0.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        layoutToolBarParams.topMargin = statusBarHeightId > 0 ? getResources()
                .getDimensionPixelSize(statusBarHeightId) : DEFAULT_TOP_MARGIN;

        // One observer class serves both events; its second argument picks which: 1 for the top
        // bar's hiding and showing, 0 for closing the "more" popup.
        viewModel.topBarHiddenEvent.observe(this, new ImagesPreviewObserver(this, 1));
        binding.imagesPager.registerOnPageChangeCallback(new ImagesPreviewPageCallback(this));
        viewModel.visibilityEvent.observe(this, new ImagesPreviewObserver(this, 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_image_preview, menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_more) {
            // The popup is created on the first tap and kept for later taps. Before that tap,
            // onClose has nothing to dismiss.
            if (null == morePopup) {
                morePopup = new TypedPopup(this, viewModel, 24);
            }
            morePopup.showAtLocation(binding.getRoot(), Gravity.START
                    | Gravity.TOP, 0, 0);
            // Returns false even though the item was handled, so the tap is not reported as
            // consumed.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both branches start from the decor view's current flags, so other system UI bits stay as
     * they are. Only SYSTEM_UI_FLAG_FULLSCREEN changes: true clears it and false sets it.
     */
    public final void setFullscreen(final boolean fullscreen) {
        View decorView = getWindow().getDecorView();

        if (fullscreen) {
            int option = decorView.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(option);
        } else {
            final int option = View.SYSTEM_UI_FLAG_FULLSCREEN | decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * Click handler that does nothing if the popup has not been created yet.
     */
    public void onClose(View v) {
        if (null != morePopup) {
            morePopup.dismiss();
        }
    }

    /**
     * Top margin used when the status bar height dimen cannot be found.
     */
    public static final int DEFAULT_TOP_MARGIN = 0;
}
