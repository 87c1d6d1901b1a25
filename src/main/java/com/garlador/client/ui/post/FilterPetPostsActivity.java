/*
 * Pet-filtered posts screen built on BasicPostsActivity with a collapsing toolbar. After the base
 * setup it moves the toolbar below the status bar, hides the title and paints the header with a
 * dark vertical gradient. It also listens to app bar offsets through ToolBarOffsetListener.
 */
package com.garlador.client.ui.post;

import post.ui.ToolBarOffsetListener;

import app.util.DeviceIdProvider;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.post.R;
import com.garlador.client.post.databinding.ActivityFilterPetPostsBinding;

public class FilterPetPostsActivity extends BasicPostsActivity<ActivityFilterPetPostsBinding, FilterPetPostsViewModel> {

    public static final int DEFAULT_TAB_INDEX2 = 0;
    public float collapseFraction = 0.0F;
    public float lastOffset = 0.0F;
    public float toolbarAlpha = 0.0F;
    public float titleAlpha = 0.0F;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setupStatusBar();
        setupToolbar();

        // The four colors are the same grey at rising opacity, ending fully opaque at the bottom.
        // setColors with offsets exists only from API 29, so there the stops fall at 0, 47%, 80%
        // and 100% of the height, while older devices spread the colors evenly.
        GradientDrawable gradient = new GradientDrawable();
        gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        int start = 0x66333333;
        int mid = 0x66333333;
        int end = 0xE6333333;
        int full = 0xFF333333;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            float[] stops = new float[]{0f, 0.47f, 0.8f, 1f};
            gradient.setColors(new int[]{start, mid, end, full}, stops);
        } else {
            gradient.setColors(new int[]{start, mid, end, full});
        }

        binding.headerLayout.setBackground(gradient);

        binding.appBar.addOnOffsetChangedListener(new ToolBarOffsetListener(this, 0));
    }


    @Override
    public final Class<FilterPetPostsViewModel> getViewModelClass() {
        return FilterPetPostsViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter_pet_posts;
    }
}
