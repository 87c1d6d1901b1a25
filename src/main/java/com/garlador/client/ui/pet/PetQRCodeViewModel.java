/*
 * Loads the share link for a single pet when the view model is created. The pet arrives as a JSON
 * string under the "params" key of the saved state and is parsed into a PetDetail. Its id is sent
 * to the share-URL endpoint. The request and PetDataFunction's mapping run on the io scheduler.
 * The result goes to UiEventConsumer on the main thread, and errors go to ResultConsumer.
 */
package com.garlador.client.ui.pet;

import app.dispatch.ResultConsumer;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.PetShareInfo;
import com.garlador.client.db.entity.PetDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.UiEventConsumer;

import app.pet.handlers.PetDataFunction;

import app.petdata.ApiClient;


public class PetQRCodeViewModel extends BasicViewModel {
    public PetShareInfo petRepository;
    public PetDetail pet;


    public PetQRCodeViewModel(@NonNull SavedStateHandle handle) {
        // With no "params" entry, pet stays null and no request is made, so readers of pet must
        // allow for null.
        String vehicleData = handle.get("params");
        if (vehicleData != null) {
            pet = JsonUtils2.gson.fromJson(vehicleData, PetDetail.class);

            ApiClient apiClient = ApiClient.getInstance();
            JsonObject object = new JsonObject();
            object.addProperty("petId", pet.getPetId());
            // The subscription is handed to addDisposable so that it belongs to this view model.
            addDisposable(apiClient.api.getShareUrl(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap((io.reactivex.functions.Function) new PetDataFunction(12))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UiEventConsumer(this, 24), new ResultConsumer(20)));
        }
    }
}
