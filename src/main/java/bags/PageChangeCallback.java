package bags;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

/**
 * Keeps the page indicator of the poop-bags top images on the page the pager shows.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PoopBagsSubscribeActivity activity;

    public PageChangeCallback(PoopBagsSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.binding != null) {
            activity.binding.pageIndicator.setSelection(position);
        }
    }
}
