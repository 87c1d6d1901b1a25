/*
 * Updates the view model's selected pet when the pager lands on a page. The pet is read with peek
 * from the paging adapter at that position.
 */
package app.family.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.family.FamilyViewModel;

public final class FamilyPageSelectCallback extends ViewPager2.OnPageChangeCallback {
    public final FamilyFragment fragment;

    public FamilyPageSelectCallback(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    @Override
    public final void onPageSelected(int position) {
        int petCardSpacing = FamilyFragment.petCardSpacing;
        // Acts only while loadingState4 holds true; at other times, page changes leave the
        // selection as it is.
        if (fragment.viewModel.loadingState4.getValue()) {
            FamilyViewModel viewModel = fragment.viewModel;
            // peek reads an already loaded item without triggering more page loads. It returns
            // null for a placeholder, and that null is passed on as the selection.
            viewModel.setSelectedPet((PetDetail) viewModel.getPagingAdapter3().peek(position));
        }
    }
}
