/*
 * Builds the retailer variant of the filtered posts screen on BasicPostsActivity, using
 * FilterUserPostsViewModel. onCreate runs super first and then configures the view model and the
 * binding. It then places the toolbar below the status bar and hides the title. It paints a
 * darkening top-to-bottom gradient behind the header and passes app-bar offset changes to a
 * ToolBarOffsetListener of kind 1, which is given this activity.
 */
package com.garlador.client.ui.post;

import post.ui.ToolBarOffsetListener;

import app.util.DeviceIdProvider;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util3.AndroidUtils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.post.databinding.ActivityFilterRetailerPostsBinding;

public class FilterRetailerPostsActivity extends BasicPostsActivity<ActivityFilterRetailerPostsBinding, FilterUserPostsViewModel> {

    public static final int INITIAL_STATE;

    public float offsetStart = 0.0f;
    public float offsetMid = 0.0f;
    public float offsetEnd = 0.0f;

    static {
        INITIAL_STATE = 0;
    }

    @NonNull
    @Override
    public final Class<FilterUserPostsViewModel> getViewModelClass() {
        return FilterUserPostsViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558483;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.typeFilter = -5;
        // The user-posts screen sets the same type filter of -5; only the avatar placeholder value
        // differs (1 here, 2 there).
        viewModel.avatarPlaceholderRes = 1;

        ((CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin =
                DeviceIdProvider.getStatusBarHeight();

        // The toolbar's top margin was set to the status bar height just above, so it sits under
        // the status bar while the activity draws its own header without a title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setDarkStatusBar();
        setupToolbar();

        var linearGradient = new GradientDrawable();

        // The colours are ARGB values on the same 0x333333 grey, with alpha rising from 0x66
        // (about 40%) through 0xE6 (about 90%) to fully opaque. The header therefore darkens
        // toward its bottom edge.
        var colors = new int[]{
                0x66333333,
                0x66333333,
                0xE6333333,
                0xFF333333
        };

        // Per-colour offsets need API 29 (Q). With them, the light band holds until 47% of the
        // height. Below API 29, the four colours are spaced evenly at 0, 0.33, 0.67 and 1, so the
        // darkening starts sooner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            linearGradient.setColors(colors, new float[]{0f, .47f, .8f, 1f});

        } else {
            linearGradient.setColors(colors);

        }

        linearGradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        binding.headerLayout.setBackground(linearGradient);

        binding.appBar.addOnOffsetChangedListener(new ToolBarOffsetListener(this, 1));

        AndroidUtils.applyPaddingInsets(binding.container);

    }
}
