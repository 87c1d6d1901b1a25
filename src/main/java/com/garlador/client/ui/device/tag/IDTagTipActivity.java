/*
 * Shows the ID tag tip page, with a banner ad placed in the layout's linear container, a toolbar
 * moved below the status bar, and a radial glow behind the image.
 */
package com.garlador.client.ui.device.tag;

import app.util.DeviceIdProvider;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityIdtagTipBinding;
import com.garlador.client.ui.BannerAdActivity;

import app.analytics.DisplayUtils;

public class IDTagTipActivity extends BannerAdActivity<ActivityIdtagTipBinding, IDTagTipViewModel> {

    public static final int defaultCode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_idtag_tip;
    }

    @Override
    public final Class getViewModelClass() {
        return IDTagTipViewModel.class;
    }

    @Override
    public final LinearLayoutCompat createAdContainer() {
        return binding.linearLayout;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The top margin equals the status bar height so the status bar does not cover the
        // toolbar.
        imageParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        // Radial glow fading from semi-transparent to fully transparent
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR, new int[]{
                0x99FEC226,
                0x00FEC226});
        // With the radial type the orientation has no effect; both colors share one RGB value and
        // fade from alpha 0x99 (60%) at the center to fully transparent at a radius of 200 dp
        // converted to pixels.
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable.setGradientRadius(DisplayUtils.dpToPx(200.0F));
        binding.imageView.setBackgroundDrawable(gradientDrawable);

        // The scroll view's padding is set from the window insets.
        AndroidUtils.applyPaddingInsets(binding.scrollView);
    }

}
