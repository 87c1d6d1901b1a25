/*
 * Creates AddPetStepViewModel from the static pendingDetail, which callers set before the provider
 * asks for the model; any class that AddPetStepViewModel cannot be assigned to is rejected, and
 * the mode argument is ignored.
 */
package com.garlador.client.ui.pet;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garlador.client.db.entity.PetDetail;

public class AddPetStepViewModelFactory implements ViewModelProvider.Factory {
    public static PetDetail pendingDetail;

    public AddPetStepViewModelFactory() {}

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AddPetStepViewModel.class)) {
            //noinspection unchecked
            return (T) new AddPetStepViewModel(pendingDetail);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public AddPetStepViewModelFactory(int mode) {}
}
