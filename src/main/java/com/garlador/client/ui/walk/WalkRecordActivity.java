/*
 * Hosts the walk-record list screen. It binds the activity_walk_record layout to a
 * WalkRecordViewModel through the ToolBarActivity base, moves the toolbar below the status bar,
 * pads the list for system insets and reacts to changes in the view model's records LiveData.
 */
package com.garlador.client.ui.walk;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.telroVo.R;
import com.garlador.client.telroVo.databinding.ActivityWalkRecordBinding;

public class WalkRecordActivity extends ToolBarActivity<ActivityWalkRecordBinding, WalkRecordViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_walk_record;
    }

    @Override
    public Class<WalkRecordViewModel> getViewModelClass() {
        return WalkRecordViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                binding.toolbar.getLayoutParams();
        // Pushes the toolbar down by the status-bar height so it is not drawn under the status
        // bar. The cast assumes the toolbar's parent is a ConstraintLayout.
        params.topMargin = DeviceIdProvider.getStatusBarHeight();

        AndroidUtils.applyPaddingInsets(binding.recyclerView);

        // On Android 10 and later, turning clipping off lets list items scroll into the inset
        // padding instead of being cut off at its edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.recyclerView.setClipToPadding(false);
        }

        viewModel.recordsLiveData.observe(this, new SwitchObserver(this, 9));
    }
}
