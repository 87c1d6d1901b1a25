/*
 * Shows the gift result screen for GiftResultViewModel under a toolbar whose title is hidden;
 * onCreate places both the header and the body below the device's top inset.
 */
package com.garlador.client.activity.lottery;

import app.util.DeviceIdProvider;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityGiftResultBinding;
import com.garlador.client.core.ToolBarActivity;

/**
 * 礼品结果页
 */
public class GiftResultActivity extends ToolBarActivity<ActivityGiftResultBinding, GiftResultViewModel> {

    public static final int defaultType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_result;
    }

    @Override
    public Class<GiftResultViewModel> getViewModelClass() {
        return GiftResultViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        /* Adjust headerLayout&bodyLayout margin according to the device */
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.headerLayout.getLayoutParams();
        params.topMargin = DeviceIdProvider.getTopInset();

        // The body gets the same top inset as the header, so both start below the status area.
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.bodyLayout.getLayoutParams();
        params2.topMargin = DeviceIdProvider.getTopInset();

    }

}
