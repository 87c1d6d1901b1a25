/*
 * Reacts to paging load-state updates for the family screen and acts only after a refresh from the
 * source has finished. Type 0 keeps the selected index and selected pet in step with the pet list
 * and remembers the last item's pet id. Any other type copies the device list's item count into
 * the selected index and notifies bindings.
 */
package app.family.ui;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.FamilyViewModel;

import kotlin.jvm.functions.Function1;

public final class FamilyLoadStateListener implements Function1 {
    public final int type;
    public final FamilyViewModel viewModel;

    public FamilyLoadStateListener(FamilyViewModel familyViewModel, int i) {
        this.type = i;
        this.viewModel = familyViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        FamilyViewModel familyViewModel = this.viewModel;
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        switch (i) {
            case 0:
                familyViewModel.getClass();
                if ((combinedLoadStates.getSource().getRefresh() instanceof LoadState.NotLoading)) {
                    int itemCount = familyViewModel.pagingAdapter.getItemCount();
                    // The selected index is set to the item count, not to a position, so 3 pets
                    // give index 3.
                    familyViewModel.setSelectedIndex(itemCount);
                    PetDetail selectedPet = familyViewModel.selectedPet;
                    if (selectedPet == null) {
                        // With no earlier selection the first pet is picked, or null when the list
                        // is empty; an existing selection is applied again as it is.
                        familyViewModel.setSelectedPet(itemCount > 0 ? (PetDetail) familyViewModel.pagingAdapter.peek(0) : null);
                    } else {
                        familyViewModel.setSelectedPet(selectedPet);
                    }
                    if (itemCount > 0) {
                        Long petId = ((PetDetail) familyViewModel.getPagingAdapter3().peek(itemCount - 1)).getPetId();
                        Long l = familyViewModel.lastOwnerId;
                        // The whole adapter is redrawn only when the last pet's id differs from
                        // the one seen on the previous refresh; the first refresh just records it.
                        if (l != null && !l.equals(petId)) {
                            familyViewModel.getPagingAdapter3().notifyDataSetChanged();
                        }
                        familyViewModel.lastOwnerId = petId;
                    }
                    familyViewModel.loadingState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            default:
                familyViewModel.getClass();
                if ((combinedLoadStates.getSource().getRefresh() instanceof LoadState.NotLoading)) {
                    int itemCount = familyViewModel.deviceAdapter.getItemCount();
                    // Equal counts are skipped, so no extra notification is sent.
                    if (itemCount != familyViewModel.selectedIndex) {
                        familyViewModel.selectedIndex = itemCount;
                        familyViewModel.notifyChange(117);
                    }
                    break;
                }
                break;
        }
        return null;
    }
}
