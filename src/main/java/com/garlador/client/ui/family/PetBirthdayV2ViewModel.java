/*
 * Adds a loading flag and network steps to the birthday model. Each activity start fetches
 * birthday data for the pet, keyed by device id and pet id, maps it with TaggedResponseFunction(2)
 * and hands it to BirthdayConsumer(3). uploadImage disables the given view, raises loading and
 * uploads with type "6", passing the view to both outcome consumers.
 */
package com.garlador.client.ui.family;

import app.dispatch.ResultConsumer;

import post.ui.TaggedResponseFunction;

import app.bean.BlessingInfo;
import app.bean.SocialRepository;

import app.util.DeviceIdProvider;

import birthday.BirthdayConsumer;

import app.family.ui.PetBirthdayShareConsumer;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.data.UploadRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class PetBirthdayV2ViewModel extends PetBirthdayItemModel {

    /**
     * The parent constructor resolves pet and petId from saved state, which onActivityStart then
     * relies on.
     */
    public PetBirthdayV2ViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);


    public BlessingInfo apiService;

    @Override
    public final void onActivityStart() {
        Long petId = this.petId;
        if(petId == null){
            return ;
        }

        SocialRepository socialRepository = SocialRepository.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getDeviceId());
        object.addProperty("petId", petId);
        // The request and the mapping run on io; only BirthdayConsumer(3) runs on the main thread.
        addDisposable(socialRepository.followApi.getBirthday(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).
                map(new TaggedResponseFunction(2)).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BirthdayConsumer(this, 3), new ResultConsumer(20)));
    }

    /**
     * Disables the view and raises loading before the upload, so the view cannot be pressed again
     * while it runs.
     */
    public final void uploadImage(File file, View view) {

        view.setEnabled(false);
        loading.setValue(true);
        addDisposable(UploadRepository.getInstance().uploadFile(file, "6").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new PetBirthdayShareConsumer(this, view, 0),
                        new PetBirthdayShareConsumer(this, view, 1)));
    }
}
