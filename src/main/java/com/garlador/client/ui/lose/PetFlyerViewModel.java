/*
 * Lost-pet view model for the flyer screen; it adds nothing to LostPetViewModel.
 */
package com.garlador.client.ui.lose;

import androidx.lifecycle.SavedStateHandle;

public class PetFlyerViewModel extends LostPetViewModel {
    public PetFlyerViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
