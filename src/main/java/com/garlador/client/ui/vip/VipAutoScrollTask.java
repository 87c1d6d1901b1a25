/*
 * Timer task that moves one of VIPActivity's pagers on each tick: mode 0 posts a
 * ScrollToPositionTask to featurePager, and any other mode posts one to bannerPager, each built
 * with count pages.
 */
package com.garlador.client.ui.vip;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.databinding.ActivityVipBinding;

import java.util.TimerTask;

import task.ScrollToPositionTask;

public final class VipAutoScrollTask extends TimerTask {
    public final int mode;
    public final VIPActivity activity;
    public final int count;

    public VipAutoScrollTask(VIPActivity activity, int count, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final void run() {
        ViewDataBinding binding = activity.binding;
        // The scroll is posted to the pager, so it runs on the main thread and not on the timer
        // thread; a null binding skips the tick.
        if (mode == 0) {
            if (binding != null) {
                ((ActivityVipBinding) binding).featurePager.post(new ScrollToPositionTask(this, count, 4));
            }
        } else {
            if (binding != null) {
                ((ActivityVipBinding) binding).bannerPager.post(new ScrollToPositionTask(this, count, 5));
            }
        }
    }
}
