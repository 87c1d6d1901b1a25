/*
 * Drives looping auto-scroll for the banner pager. When scrolling settles, it jumps from the last
 * page back to the first without animation and restarts auto-scroll. While a drag or settle is in
 * progress, it cancels the activity's timer and clears it.
 */
package listeners2;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.BannersActivity;

public final class BannersPageCallback extends ViewPager2.OnPageChangeCallback {

    public final BannersActivity activity;

    public BannersPageCallback(BannersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // With 5 items, settling on index 4 resets the pager to index 0 before auto-scroll
            // restarts; a null adapter skips both steps.
            if (activity.viewPager.getAdapter() != null) {
                // 检查是否滑动到了最后一项
                if (activity.viewPager.getCurrentItem() == activity.viewPager.getAdapter().getItemCount() - 1) {
                    // 静默跳转到第1项
                    activity.viewPager.setCurrentItem(0, false);
                }
                BannersActivity.startAutoScroll(activity);
            }
        } else {
            if (activity.autoScrollTimer != null) {
                activity.autoScrollTimer.cancel();
                activity.autoScrollTimer = null;
            }
        }
    }

}
