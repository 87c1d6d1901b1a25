/*
 * Keeps the main ViewPager looping and pauses the auto carousel while the user interacts. When
 * scrolling goes idle, landing on the last page jumps back to page 0 without animation, and the
 * carousel restarts. Any other scroll state disposes the carousel subscription. onPageSelected
 * mirrors the position in the page indicator for every page but the last.
 */
package app.family.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.family.FamilyFragment;

import io.reactivex.disposables.Disposable;

public final class FamilyPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final FamilyFragment fragment;

    public FamilyPageChangeCallback(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 0 is idle. Dragging or settling disposes carouselDisposable and sets it to null,
        // so startCarousel can create a fresh subscription.
        if (state == 0) {
            int petCardSpacing = FamilyFragment.petCardSpacing;
            int currentItem = fragment.binding.viewPager.getCurrentItem();
            // For example, with 4 items, settling on index 3 jumps straight to 0, so scrolling
            // forward can go on.
            if (currentItem == fragment.binding.viewPager.getAdapter().getItemCount() - 1) {
                fragment.binding.viewPager.setCurrentItem(0, false);
            }
            FamilyFragment.startCarousel(fragment);
        } else {
            Disposable disposable = fragment.carouselDisposable;
            if (disposable != null) {
                disposable.dispose();
                fragment.carouselDisposable = null;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int petCardSpacing = FamilyFragment.petCardSpacing;
        // The last page is skipped because idling there switches to page 0, and that switch fires
        // onPageSelected(0).
        if (position == fragment.binding.viewPager.getAdapter().getItemCount() - 1)
            return;
        fragment.binding.pageIndicator.setSelection(position);
    }

}
