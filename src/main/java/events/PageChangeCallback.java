package events;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.activity.EventDetailsActivity;

import java.util.Timer;

import post.ui.TypewriterTask;

/**
 * Auto-scroll of the event details banner pager. When the pager comes to rest, a rest on the last
 * page jumps silently back to the first, and a timer then turns the pager every 5 s while there
 * are two or more banners. Dragging or settling stops the timer so it cannot move the page
 * mid-gesture.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final EventDetailsActivity activity;

    public PageChangeCallback(EventDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            if (activity.viewPager.getAdapter() == null) {
                return;
            }
            if (activity.viewPager.getCurrentItem() == activity.viewPager.getAdapter().getItemCount() - 1) {
                activity.viewPager.setCurrentItem(0, false);
            }
            int count = activity.viewModel.dataLoader.count;
            // Only one timer runs at a time; onPause cancels it.
            if (count > 1 && activity.refreshTimer == null) {
                activity.refreshTimer = new Timer();
                activity.refreshTimer.schedule(new TypewriterTask(activity, count, 2), 5_000, 5_000);
            }
        } else if (activity.refreshTimer != null) {
            activity.refreshTimer.cancel();
            // Nulled so a later rest starts a fresh timer.
            activity.refreshTimer = null;
        }
    }
}
