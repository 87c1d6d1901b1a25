/*
 * Drives a member's profile posts screen. It has three header buttons whose widths and fades
 * depend on the member's follow status and friendship, a GravityBox physics container whose
 * simulation runs only between onResume and onPause, and app-bar offset tracking. applyLayoutState
 * computes the button sizes through updateLayoutWidths from view model state. propertyListener is
 * registered on the view model in onCreate and removed in onDestroy. Any animator held in the
 * animator field is cancelled on layout reset and on destroy, and is paused and resumed with the
 * activity lifecycle.
 */
package com.garlador.client.ui.post;

import post.ui.FilterUserPostsClickListener;
import post.ui.FilterUserPostsPropertyCallback;
import post.ui.ToolBarOffsetListener;

import app.util.DeviceIdProvider;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util3.AndroidUtils;

import app.dispatch.DispatchObserver;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.post.databinding.ActivityFilterUserPostsBinding;
import com.garlador.client.widget.box2d.GravityBox;

import java.util.Timer;

import app.analytics.DisplayUtils;

public class FilterUserPostsActivity extends BasicPostsActivity<ActivityFilterUserPostsBinding, FilterUserPostsViewModel> {

    public static final int DEFAULT_STATE;

    public float offsetStart = 0.0f;
    public float offsetMid = 0.0f;
    public float offsetEnd = 0.0f;

    public float extraOffsetStart = 0.0f;
    public float extraOffsetMid = 0.0f;
    public float extraOffsetEnd = 0.0f;

    /**
     * Cancelled and cleared by applyLayoutState and onDestroy, paused in onPause and resumed in
     * onResume.
     */
    public ValueAnimator animator;
    /**
     * When true, the primary button is widened by gapWidth and the secondary button is visible.
     * When false, the primary button shrinks to collapsedWidth and the compact button is shown
     * instead.
     */
    public boolean expanded2 = true;

    /**
     * Set by updateLayoutWidths; this is the extra width the primary button gets when expanded2 is
     * true.
     */
    public int gapWidth;
    public int collapsedWidth = DisplayUtils.dpToPx(96);
    public int rightWidth = 0;

    public float lastOffset = 0f;

    static {
        DEFAULT_STATE = 0;
    }

    @NonNull
    @Override
    public final Class<FilterUserPostsViewModel> getViewModelClass() {
        return FilterUserPostsViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558484;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.typeFilter = -5;
        viewModel.avatarPlaceholderRes = 2;

        // This first pass runs before propertyListener is registered and sizes the buttons from
        // the view model's current state. While currentUser is still null, getUserType returns 0.
        applyLayoutState();

        viewModel.addOnPropertyChangedCallback(propertyListener);

        ((CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin =
                DeviceIdProvider.getStatusBarHeight();

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setDarkStatusBar();
        setupToolbar();

        binding.appBar.addOnOffsetChangedListener(new ToolBarOffsetListener(this, 2));

        viewModel.messageLiveData.observe(this, new DispatchObserver(this, 5));

        binding.primaryButton.setOnClickListener(new FilterUserPostsClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new FilterUserPostsClickListener(this, 1));
        binding.compactButton.setOnClickListener(new FilterUserPostsClickListener(this, 2));

        AndroidUtils.applyPaddingInsets(binding.insetView);

    }

    public final FilterUserPostsPropertyCallback propertyListener = new FilterUserPostsPropertyCallback(this);

    /**
     * With the buttons expanded, primary plus secondary always fill the screen width minus 42dp.
     * Example at 1080px wide and 3px per dp (42dp=126, 96dp=288, 46dp=138): type 0 friend gives
     * half=(1080-126)/2=477, right=477, gap=189, and primary=477. Type 0 non-friend gives
     * right=138, gap=528, and primary=816. Any other type gives collapsed=138, right=816, and
     * gap=0. Integer division drops one pixel when the remainder is odd.
     */
    public final void updateLayoutWidths(int userType, boolean isFriend) {

        switch (userType) {

            case 0:

                this.collapsedWidth = DisplayUtils.dpToPx(96);

                if (isFriend) {

                    int half = (DisplayUtils.displayMetrics.widthPixels
                            - DisplayUtils.dpToPx(42)) / 2;

                    this.rightWidth = half;
                    this.gapWidth = half - collapsedWidth;

                } else {

                    this.rightWidth = DisplayUtils.dpToPx(46);

                    this.gapWidth =
                            DisplayUtils.displayMetrics.widthPixels
                                    - DisplayUtils.dpToPx(42)
                                    - rightWidth
                                    - collapsedWidth;
                }

                break;

            default:
                this.collapsedWidth = DisplayUtils.dpToPx(46);

                this.rightWidth =
                        DisplayUtils.displayMetrics.widthPixels
                                - DisplayUtils.dpToPx(42)
                                - collapsedWidth;

                this.gapWidth = 0;

                break;
        }
    }


    /**
     * Any running animator is cancelled first so it cannot later overwrite the widths and alphas
     * set here.
     */
    public final void applyLayoutState() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        int type = viewModel.getUserType();
        boolean isFriend = viewModel.userStats != null && viewModel.userStats.isFriend();

        updateLayoutWidths(type, isFriend);

        // When collapsed, the gap is dropped so the primary button is just collapsedWidth. The
        // secondary button keeps rightWidth but is faded to alpha 0 while the compact button fades
        // in.
        int gapPositive = expanded2 ? gapWidth : 0;

        // Changing LayoutParams.width alone does not remeasure the view; requestLayout makes the
        // new width take effect.
        binding.primaryButton.getLayoutParams().width = collapsedWidth + gapPositive;
        binding.primaryButton.requestLayout();

        binding.secondaryButton.getLayoutParams().width = rightWidth;
        binding.secondaryButton.requestLayout();

        binding.compactButton.setAlpha(expanded2 ? 0f : 1f);
        binding.secondaryButton.setAlpha(expanded2 ? 1f : 0f);
    }

    @Override
    public final void onDestroy() {
        // The view model can outlive this activity across configuration changes, so the callback
        // that holds this activity is removed before it is destroyed.
        viewModel.removeOnPropertyChangedCallback(propertyListener);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Counterpart of startSimulation in onResume. The timer is cancelled and cleared, and the
        // box is unregistered as a sensor listener. The null check covers a timer that was never
        // started.
        GravityBox gravityBox = binding.container;
        Timer timer = gravityBox.timer;
        if (timer != null) {
            timer.cancel();
        }
        gravityBox.timer = null;
        gravityBox.sensorManager.unregisterListener(gravityBox);
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.container.startSimulation();
        if (animator != null) {
            animator.resume();
        }
    }
}
