/*
 * Reacts to two property changes from the view model. Id 28 resizes the page indicator to petCount
 * and restarts the carousel; id 184 re-renders the banner list via showPets. These are the same
 * ids that FamilyViewModelCallback passes to notifyChange after setting petCount and pets.
 */
package app.family.ui;

import androidx.databinding.Observable;

import com.garlador.client.ui.family.FamilyFragment;

public final class FamilyPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final FamilyFragment fragment;

    public FamilyPropertyCallback(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        FamilyFragment fragment = this.fragment;

        if (propertyId == 28) {
            int petCardSpacing = FamilyFragment.petCardSpacing;
            fragment.binding.pageIndicator.setCount(fragment.viewModel.petCount);
            FamilyFragment.startCarousel(fragment);
        } else if (propertyId == 184) {
            int petCardSpacing = FamilyFragment.petCardSpacing;
            // showPets is skipped while the view model's pets is null.
            if (fragment.viewModel.pets != null)
                fragment.showPets(fragment.viewModel.pets);
        }
    }

}
