package task;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBinding;
import com.garlador.client.databinding.ActivityVipBinding;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.ui.vip.VIPActivity;
import com.garlador.client.ui.vip.VipAutoScrollTask;

import java.util.TimerTask;

import post.ui.TypewriterTask;

/**
 * One auto-scroll tick of a banner pager, posted to the pager by a TypewriterTask or a
 * VipAutoScrollTask from its timer thread. It moves the pager one page on, wrapping from the last page back to the first; count is
 * the number of pages. Kind 0 turns the event details banner pager, kind 10 the top image pager of
 * the poop-bags subscribe screen, kinds 4 and 5 the feature and banner pagers of the VIP screen. A screen whose binding is gone by the time it runs is left alone.
 */
public final class ScrollToPositionTask implements Runnable {
    public final TimerTask task;
    public final int count;
    public final int kind;

    public ScrollToPositionTask(TimerTask task, int count, int kind) {
        this.task = task;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewPager2 pager;
        if (kind == 0) {
            EventDetailsActivity activity = (EventDetailsActivity) ((TypewriterTask) task).target;
            if (activity.binding == null) {
                return;
            }
            pager = activity.viewPager;
        } else if (kind == 4 || kind == 5) {
            VIPActivity activity = ((VipAutoScrollTask) task).activity;
            if (activity.binding == null) {
                return;
            }
            ActivityVipBinding binding = (ActivityVipBinding) activity.binding;
            pager = kind == 4 ? binding.featurePager : binding.bannerPager;
        } else {
            PoopBagsSubscribeActivity activity = (PoopBagsSubscribeActivity) ((TypewriterTask) task).target;
            if (activity.binding == null) {
                return;
            }
            pager = ((ActivityPoopBagsSubscribeBinding) activity.binding).topImagePager;
        }
        if (pager == null || count <= 0) {
            return;
        }
        pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
    }
}
