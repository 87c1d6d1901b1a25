package task;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBinding;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

import post.ui.TypewriterTask;

/**
 * One auto-scroll tick of a banner pager, posted to the pager by a TypewriterTask from its timer
 * thread. It moves the pager one page on, wrapping from the last page back to the first; count is
 * the number of pages. Kind 0 turns the event details banner pager, kind 10 the top image pager of
 * the poop-bags subscribe screen. A screen whose binding is gone by the time it runs is left alone.
 */
public final class ScrollToPositionTask implements Runnable {
    public final TypewriterTask task;
    public final int count;
    public final int kind;

    public ScrollToPositionTask(TypewriterTask task, int count, int kind) {
        this.task = task;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewPager2 pager;
        if (kind == 0) {
            EventDetailsActivity activity = (EventDetailsActivity) task.target;
            if (activity.binding == null) {
                return;
            }
            pager = activity.viewPager;
        } else {
            PoopBagsSubscribeActivity activity = (PoopBagsSubscribeActivity) task.target;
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
