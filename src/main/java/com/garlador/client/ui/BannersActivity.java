/*
 * Base for toolbar activities that page banners in a ViewPager2 and advance them with a Timer.
 * setupPager is called once viewPager is set and hooks both the view model's count changes and
 * page changes. onPause stops the timer, and onDestroy unhooks the count callback and destroys the
 * held ad.
 */
package com.garlador.client.ui;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.listeners.ListenerAdapter;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.garlador.client.core.ToolBarActivity;

import java.util.Timer;

import listeners2.BannersPageCallback;
import listeners2.BannersPropertyCallback;

import post.ui.TypewriterTask;

public abstract class BannersActivity<V extends ViewDataBinding, VM extends BannersViewModel> extends ToolBarActivity<V, VM> {

    public static final int START_INDEX = 0;
    public ViewPager2 viewPager;

    public Timer autoScrollTimer;

    /**
     * The view model's count starts at -1, so no timer can start before banners are first
     * submitted.
     */
    public static void startAutoScroll(BannersActivity activity) {
        int count = ((BannersViewModel) activity.viewModel).count;
        // 1.less than 2, not start.  2. exists, wouldn't create new one.
        if (count > 1 && activity.autoScrollTimer == null) {
            activity.autoScrollTimer = new Timer();
            // The first run comes after 5 seconds and then repeats every 5 seconds, on the Timer's
            // own thread rather than the main thread.
            activity.autoScrollTimer.schedule(new TypewriterTask(activity, count, 4), 5_000, 5_000);
        }
    }

    public final BannersPropertyCallback countChangedCallback = new BannersPropertyCallback(this);

    /**
     * Registers the banner count callback and the page change callback.
     */
    public final void setupPager() {
        ListenerAdapter.getInstance().getClass();
        // Must stay paired with the removal in onDestroy, because the callback holds this
        // activity.
        viewModel.addOnPropertyChangedCallback(countChangedCallback);
        viewPager.registerOnPageChangeCallback(new BannersPageCallback(this));
    }

    public TTNativeExpressAd ad;

    @Override
    public final void onDestroy() {
        viewModel.removeOnPropertyChangedCallback(countChangedCallback);
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (autoScrollTimer != null) {
            // A cancelled Timer accepts no new tasks, so the field is cleared and the next
            // startAutoScroll call builds a new one.
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }

}
