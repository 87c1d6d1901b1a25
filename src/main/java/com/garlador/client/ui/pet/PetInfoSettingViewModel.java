/*
 * Loads and saves a pet's privacy and feature settings. The constructor fetches the settings when
 * a "petId" saved-state argument is given, and raises the loading flag first. Consumers with codes
 * 0 and 1 handle that request's success and error, and applySettings stores the result, clears the
 * flag and notifies four bound properties. saveSettings raises the flag again and posts the
 * settings under a "data" key, with a separate consumer for each outcome.
 */
package com.garlador.client.ui.pet;

import app.meitu.list.CallbackConsumer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;


import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.PetFeatureSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.pet.handlers.PetDataFunction;
import app.pet.handlers.PetInfoSettingConsumer;

import app.petdata.ApiClient;

public class PetInfoSettingViewModel extends BasicViewModel {
    public PetFeatureSettings settings;

    /**
     * true while a request is running
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public PetInfoSettingViewModel(SavedStateHandle state) {
        String petId = state.get("petId");

        if (petId != null) {
            loading.setValue(true);

            ApiClient client = ApiClient.getInstance();
            // Long.parseLong throws on a non-numeric id, which escapes the constructor.
            long id = Long.parseLong(petId);
            JsonObject object = new JsonObject();
            // The request body carries only the pet id, as a number.
            object.addProperty("petId", Long.valueOf(id));
            Disposable disposable = client.api.getPrivacyInfo(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap((io.reactivex.functions.Function) new PetDataFunction(13))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetInfoSettingConsumer(this, 0),
                            new PetInfoSettingConsumer(this, 1));
            addDisposable(disposable);
        }
    }

    public final void applySettings(PetFeatureSettings settings) {
        // The loading flag is cleared before the settings are stored and the bound fields are
        // notified.
        loading.setValue(false);
        this.settings = settings;

        notifyChange(142);
        notifyChange(138);
        notifyChange(136);
        notifyChange(141);
    }

    public final void saveSettings(PetFeatureSettings settings) {
        // The flag is raised before the request; this method does not clear it, so that is left to
        // the success or error consumer.
        loading.setValue(true);

        ApiClient client = ApiClient.getInstance();
        JsonObject object = new JsonObject();
        object.add("data", JsonUtils2.gson.toJsonTree(settings));
        Disposable disposable = client.api.editPrivacy(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((io.reactivex.functions.Function) new PetDataFunction(7))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(27, this, settings),
                        new PetInfoSettingConsumer(this,2));
        addDisposable(disposable);
    }
}
