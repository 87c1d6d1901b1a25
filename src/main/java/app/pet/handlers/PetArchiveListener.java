/*
 * Reads the activity's state only when the dialog is confirmed, not when this listener is built,
 * so whichever row is selected at that moment is the one changed.
 */
package app.pet.handlers;

import com.garlador.client.databinding.ActivityAllPetsBinding;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.pet.AllPetsActivity;
import com.garlador.client.ui.pet.AllPetsViewModel;

import app.util3.DateChangeListener;

/**
 * On confirmation, sets the selected pet's status to 1.
 */
public final class PetArchiveListener implements DateChangeListener {
    public final AllPetsActivity activity;

    public PetArchiveListener(AllPetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AllPetsActivity allPetsActivity = this.activity;
        // Does nothing when no pet row is selected.
        if (allPetsActivity.selectedHolder != null) {
            // The selected row's item is cast to PetItemModel, so the holder must come from the
            // pets list; the binding's root view is passed along with it.
            allPetsActivity.viewModel.setPetStatus(allPetsActivity.binding.getRoot(), (PetItemModel) allPetsActivity.selectedHolder.item, 1);
        }
    }

    /**
     * Cancelling leaves the pet and the selection as they are.
     */
    @Override // app.util3.DateChangeListener
    public final void onCancel() {
    }
}
