/*
 * Routes one RxJava callback for the add-pet screen to the matching AddPetViewModel handler,
 * chosen by the kind given at construction, and passes along the stored view.
 */
package app.pet.handlers;

import android.view.View;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.AddPetViewModel;

import io.reactivex.functions.Consumer;

public final class AddPetConsumer implements Consumer {
    public final int kind;
    public final AddPetViewModel model;
    public final View view;

    public AddPetConsumer(AddPetViewModel viewModel, View view, int kind) {
        this.kind = kind;
        this.model = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        View view;
        // Kind 0 expects a saved PetEntity, kind 1 an Integer count, and any other kind a
        // Throwable; a value of the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                view = this.view;
                PetEntity pet = (PetEntity) obj;
                AddPetViewModel.onPetSaved(this.model, view, pet);
                return;
            case 1:
                view = this.view;
                Integer savedPets = (Integer) obj;
                AddPetViewModel.onCompleted(this.model, view, savedPets);
                return;
            default:
                view = this.view;
                Throwable onError = (Throwable) obj;
                // The error itself is not passed on: any failure is handled by the same routine as
                // the cancel button.
                AddPetViewModel.onCancelClick(this.model, view);
                return;
        }

    }
}
