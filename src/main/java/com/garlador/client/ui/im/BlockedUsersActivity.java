/*
 * Shows the list of blocked users. onCreate pushes the toolbar below the status bar through its
 * top margin. It then sets up the recycler view with a vertical linear layout, a divider
 * decoration and inset padding. On Android Q and later it also turns off padding clipping, so
 * items can scroll through the padded area. open starts this screen through the URL router with an
 * animated transition.
 */
package com.garlador.client.ui.im;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DeviceIdProvider;

import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;

import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.im.R;
import com.garlador.client.im.databinding.ActivityBlockedUsersBinding;
import com.garlador.client.widget.RecyclerView.BottomLineDecoration;

public class BlockedUsersActivity
    extends ToolBarActivity<ActivityBlockedUsersBinding, BlockedUsersViewModel> {

  @Override
  public final int getLayoutId() {
    return R.layout.activity_blocked_users;
  }

  @Override
  public final Class<BlockedUsersViewModel> getViewModelClass() {
    return BlockedUsersViewModel.class;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    int statusBarHeight = DeviceIdProvider.getStatusBarHeight();
    // The cast only works if the toolbar's layout params are MarginLayoutParams. The existing
    // params object is changed in place.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
    params.topMargin = statusBarHeight;

    // Setup RecyclerView
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The 1dp and 16dp values are turned into pixels before they reach the decoration, along with
    // the dark grey color.
    BottomLineDecoration divider = new BottomLineDecoration(
        this.getColor(R.color.dark_grey),
        DisplayUtils.dpToPx(1.0F),
        DisplayUtils.dpToPx(16.0F)
    );
    binding.recyclerView.addItemDecoration(divider);

    // Apply padding insets
    AndroidUtils.applyPaddingInsets(binding.recyclerView);
    // Below Android Q the method returns here, so clip-to-padding keeps its default there.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return;
    }
    binding.recyclerView.setClipToPadding(false);
  }

  public static void open(View view) {
    // The screen opens by routed URL with an animation, not by a direct intent.
    UrlRouter.openAnimated(view, "https://www.garlador.com/app/setting/blocked_users");
  }
}
