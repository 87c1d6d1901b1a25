/*
 * Handles the result of one add-pet step request, chosen by kind: kind 0 treats a JSON reply as
 * the cue to confirm the birthday step, and every other kind treats the value as a failure.
 */
package app.pet.handlers;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.ui.pet.AddPetStepViewModel;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

public final class AddPetStepConsumer implements Consumer {
    public final int kind;
    public final AddPetStepViewModel model;
    public final View view;

    public AddPetStepConsumer(AddPetStepViewModel viewModel, View view, int kind) {
        this.kind = kind;
        this.model = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The JSON body is not read; only its arrival triggers the confirm handler.
                JsonObject jsonObject = (JsonObject) obj;
                AddPetStepViewModel.onBirthdayConfirm(this.model, this.view);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                Boolean value = Boolean.FALSE;
                // On failure the loading flag is cleared and the view re-enabled before the error
                // is shown, so the control can be used again.
                this.model.loading.setValue(value);
                View view = this.view;
                view.setEnabled(true);
                UserSession.showError(throwable, view.getContext(), 1);
        }
    }
}
