/*
 * Records screen opened by URL. `onCreate` moves the toolbar below the status bar and applies
 * inset padding to the list. On Android 10 (Q) and later it also stops the list clipping its
 * children to that padding.
 */
package com.garlador.client.aldevex;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.aldevex.databinding.ActivityAldeVexRecordsBinding;

import app.analytics.UrlRouter;

public class AldeVexRecordsActivity
    extends ToolBarActivity<ActivityAldeVexRecordsBinding, AldeVexRecordsViewModel> {

  public static void open(View view) {
    UrlRouter.openAnimated(view, "https://www.garlador.com/app/pet/sitting/records");
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pet_sitting_records;
  }

  @Override
  public Class<AldeVexRecordsViewModel> getViewModelClass() {
    return AldeVexRecordsViewModel.class;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 动态设置 binding.toolbar 的 topMargin
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
        binding.toolbar.getLayoutParams();
    params.topMargin = DeviceIdProvider.getStatusBarHeight();

    AndroidUtils.applyPaddingInsets(binding.recyclerView);

    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
      return;
    }

    // With `clipToPadding` off, rows draw into the padding area while scrolling, so the padding
    // only offsets the first and last rows.
    binding.recyclerView.setClipToPadding(false);
  }
}
