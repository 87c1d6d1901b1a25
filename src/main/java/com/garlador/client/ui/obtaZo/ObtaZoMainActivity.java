/*
 * Family main screen showing the member list, a first-run guide and a popup for renaming the
 * family. onCreate observes saveNameResult and moves the join entry below the status bar. If the
 * DataCache value "guide_family_join" equals 1, it hides the guide views. Otherwise it cuts one
 * circular hole in the guide mask near the top-right of the action bar and wires the guide's click
 * listeners. It also pads the recycler view for window insets. The join menu item opens the code
 * screen. onModifyFamilyName builds one TypedPopup bound to the view model, and onClose dismisses
 * it.
 */
package com.garlador.client.ui.obtaZo;

import app.dispatch.TypedPopup;

import post.ui.NavigationClickListener;

import app.businesscard.ViewClickDispatcher;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.ExperimentalPagingApi;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.ActivityObtaZoMainBinding;

import java.util.Arrays;

import app.analytics.DisplayUtils;

public class ObtaZoMainActivity extends ToolBarActivity<ActivityObtaZoMainBinding, ObtaZoMainViewModel> {

    public static final int DEFAULT_FLAG;

    public TypedPopup popupWindow;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_family_share_main;
    }

    @Override
    public final Class<ObtaZoMainViewModel> getViewModelClass() {
        return ObtaZoMainViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observed before any layout changes, so a save result is never missed during setup.
        viewModel.saveNameResult.observe(this, new SwitchObserver(this, 8));


        // 令当前标题栏支持状态栏后
        int statusBarHeight = DeviceIdProvider.getStatusBarHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.joinEntry.getLayoutParams();
        // The margin is the status bar height, the same value used below for the hole's vertical
        // position.
        layoutParams.topMargin = statusBarHeight;

        // Any value other than 1 shows the guide.
        if (DataCache.getInstance().getInt("guide_family_join") == 1) {

            binding.guideButton.setVisibility(View.GONE);
            binding.guideMask.setVisibility(View.GONE);
            binding.guideHint.setVisibility(View.GONE);

        } else {
            // The hole centers 24 dp in from the right edge, halfway down the action bar under the
            // status bar; if dpToPx(24) is 72 px on a 1080 px screen, focusX is 1008, and a 72 px
            // status bar with a 168 px action bar gives focusY 156.
            float focusX = DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(24.0F);
            float focusY = statusBarHeight + (DeviceIdProvider.getActionBarHeight() / 2f);
            float radius = DisplayUtils.dpToPx(18.0F);

            Path circlePath = new Path();
            circlePath.addCircle(focusX, focusY, radius, Path.Direction.CW);

            // The mask gets this single circle as its only hole.
            binding.guideMask.setHoles(Arrays.asList(circlePath));
            binding.guideMask.setOnClickListener(new NavigationClickListener(5));
            binding.guideButton.setOnClickListener(new ViewClickDispatcher(this, 17));
        }


        AndroidUtils.applyPaddingInsets(binding.recyclerView);
        // From API 29 (Android Q) on, the list may draw into its inset padding, so items scroll
        // under that area instead of being cut off at it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.recyclerView.setClipToPadding(false);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689484, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_join_family) {

            // The join entry view is passed as the view the router opens from.
            ObtaZoCodeActivity.open(binding.joinEntry);

            // Returning false marks the item as not consumed, even though the code screen was
            // opened.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }


    @ExperimentalPagingApi
    public void onModifyFamilyName(View view) {

        if (popupWindow == null) {
            // Built once with the view model and mode 9, then reused on every later call.
            popupWindow = new TypedPopup(this, viewModel, 9);
        }

        // Show the popup window at the top-left of the screen
        popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);


    }

    @ExperimentalPagingApi
    public void onClose(View view) {

        // Null when the rename popup was never opened, so there is nothing to dismiss.
        if (popupWindow == null) {
            return;
        }

        popupWindow.dismiss();
    }

}
