/*
 * Handles a ResponseData reply for the add-pet step: on code 200 it copies the returned url onto
 * the view model's pet and notifies property 421, otherwise it shows the response error. Either
 * way it then posts a TaskRunnable for the model and view on that view, delayed by a time derived
 * from startTime.
 */
package app.pet.handlers;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.pet.AddPetStepViewModel;

import app.task2.TaskRunnable;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

public final class AddPetStepResponseConsumer implements Consumer {
    public final AddPetStepViewModel model;
    public final View view;
    public final long startTime;

    public AddPetStepResponseConsumer(AddPetStepViewModel viewModel, View view, long startTime) {
        this.model = viewModel;
        this.view = view;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object obj) {
        ResponseData data = (ResponseData) obj;
        AddPetStepViewModel model = this.model;
        // The getClass call only forces a null check on the model.
        model.getClass();
        int code = data.getCode();
        View view = this.view;
        if (code == 200) {
            JsonObject jsonObject = (JsonObject) data.getData();
            PetEntity pet = model.pet;
            // A 200 reply must carry a "url" member; if it is absent, get returns null and
            // getAsString throws.
            String asString = jsonObject.get("url").getAsString();
            pet.setProfileUrl(asString);
            model.notifyPropertyChanged(421);
        } else {
            ErrorHandler.showResponseError(data, view.getContext(), 0);
        }
        // The runnable is posted after both branches, so the follow-up step runs whether or not
        // the reply succeeded.
        view.postDelayed(new TaskRunnable(26, model, view), System.currentTimeMillis() - this.startTime);
    }
}
