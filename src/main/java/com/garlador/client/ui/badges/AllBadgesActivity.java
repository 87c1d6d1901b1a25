/*
 * Screen with a header and a tabbed pager of badge fragments, opened by URL through open().
 * onCreate hides the action bar title, extends the toolbar under the status bar, posts a
 * TaskRunnable on the description text, and rounds the root's outline. It then links the TabLayout
 * to a ViewPager2 of fragments through TabLayoutMediator. While the screen is visible, a
 * ValueAnimator swings an int between 0 and -10dp, and AnimatorUpdateHandler applies it using the
 * back icon's layout params. The animator is rebuilt in onStart, cancelled in onPause and
 * restarted in onResume.
 */
package com.garlador.client.ui.badges;

import post.ui.TaskRunnable;
import post.ui.DataTaskHandler;

import app.dispatch2.AnimatorUpdateHandler;
import app.dispatch2.RoundRectOutlineProvider;
import app.dispatch2.PagerFragmentAdapter;

import app.util.DeviceIdProvider;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityAllBadgesBinding;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class AllBadgesActivity extends ToolBarActivity<ActivityAllBadgesBinding, AllBadgesViewModel> {

    public static final int DEFAULT_TAB = 0;

    /**
     * Navigates by URL through UrlRouter, animating from sharedView, rather than by an explicit
     * intent.
     */
    public static void open(View sharedView) {
        String url = "https://www.garlador.com/app/badges";
        UrlRouter.openAnimated(sharedView, url);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_all_badges;
    }

    @Override
    public final Class<AllBadgesViewModel> getViewModelClass() {
        return AllBadgesViewModel.class;
    }

    public ValueAnimator shimmerAnimator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setDarkStatusBar();
        initToolbar();

        // The toolbar grows by the status bar height, and the same amount becomes its top padding,
        // so its content sits below the status bar.
        ViewGroup.LayoutParams lp = binding.toolbar.getLayoutParams();
        lp.height += DeviceIdProvider.getStatusBarHeight();
        binding.toolbar.setPadding(0, DeviceIdProvider.getStatusBarHeight(), 0, 0);

        // post queues the runnable on the view's message queue, so it runs after onCreate has
        // returned.
        binding.descText.post(new TaskRunnable(this, 10));

        binding.root.setClipToOutline(true);
        // Clipping is turned on before the provider is set, so these 2dp and 14dp values also clip
        // the content.
        int top = DisplayUtils.dpToPx(2), bottom = DisplayUtils.dpToPx(14);
        binding.root.setOutlineProvider(new RoundRectOutlineProvider(top, bottom));

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), 0));
        new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                new DataTaskHandler(1)
        ).attach();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Stops any animator left over from an earlier start before a new one replaces it.
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
        }

        int start = 0;
        // -10dp converted to pixels, e.g. -30 at a density of 3.
        int end = DisplayUtils.dpToPx(-10);

        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) binding.backIcon.getLayoutParams();

        shimmerAnimator = ValueAnimator.ofInt(start, end);
        // REVERSE with INFINITE goes 0 to end and back again without stopping, 1300 ms each way.
        shimmerAnimator.setRepeatMode(ValueAnimator.REVERSE);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // The handler receives the back icon's layout params together with each animated value.
        shimmerAnimator.addUpdateListener(new AnimatorUpdateHandler(0, this, lp));

        shimmerAnimator.setDuration(1300);
        shimmerAnimator.start();
    }

    @Override
    public final void onPause() {
        // The animator is rebuilt in onStart and restarted in onResume after a pause that doesn't
        // reach onStop.
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After the cancel in onPause, isStarted is false, so start runs again from the start
        // value. The check prevents a second start while the animator is already running.
        if (shimmerAnimator != null && !shimmerAnimator.isStarted()) {
            shimmerAnimator.start();
        }
    }
}
