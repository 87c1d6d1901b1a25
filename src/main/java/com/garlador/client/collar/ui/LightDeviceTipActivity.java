/*
 * Tip screen for a light device that hosts a banner ad in its root layout. It hides the action bar
 * title, pushes the toolbar below the status bar, draws a soft radial glow behind the icon and
 * pads the scroll view for system insets.
 */
package com.garlador.client.collar.ui;

import app.util.DeviceIdProvider;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.ActivityLightDeviceTipBinding;
import com.garlador.client.ui.BannerAdActivity;

import app.analytics.DisplayUtils;

public class LightDeviceTipActivity extends BannerAdActivity<ActivityLightDeviceTipBinding, LightDeviceTipViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_device_tip;
    }

    @Override
    public final LinearLayoutCompat createAdContainer() {
        return binding.rootLayout;
    }

    @Override
    public final Class<LightDeviceTipViewModel> getViewModelClass() {
        return LightDeviceTipViewModel.class;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is hidden, and the next line sets the toolbar's top margin to the status bar
        // height so the toolbar starts just below the status bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        // Both colors share the same RGB, so only alpha changes, fading from 0x99 at the center to
        // 0x00 at the edge of the gradient.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR,
                new int[]{0x99FEC226, 0x00FEC226});
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radius is 200dp converted to pixels, so the glow keeps the same physical size across
        // screen densities.
        drawable.setGradientRadius(DisplayUtils.dpToPx(200.0F));
        binding.iconImage.setBackgroundDrawable(drawable);

        // Insets padding is applied after the layout is bound, so it works on the scroll view the
        // binding already holds.
        AndroidUtils.applyPaddingInsets(binding.scrollView);
    }

}
