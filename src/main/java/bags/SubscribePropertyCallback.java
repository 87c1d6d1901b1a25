package bags;

import androidx.databinding.Observable;

import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

/**
 * Follows the subscribe view model: once the page data is (re)bound, the page indicator gets one
 * dot per top image and the images start scrolling by themselves.
 */
public final class SubscribePropertyCallback extends Observable.OnPropertyChangedCallback {
    public final PoopBagsSubscribeActivity activity;

    public SubscribePropertyCallback(PoopBagsSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // 0 is the change of every property, sent when new page data arrives.
        if (propertyId != 0 || activity.binding == null) {
            return;
        }
        String[] images = activity.viewModel.vipInfo != null ? activity.viewModel.vipInfo.vipTop : null;
        activity.binding.pageIndicator.setCount(images == null ? 0 : images.length);
        PoopBagsSubscribeActivity.startAutoScroll(activity);
    }
}
