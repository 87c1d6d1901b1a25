/*
 * Loads walk records for one pet, found from a summary handed over in a static field or from a
 * petId string in saved state, and delivers the result on the main thread to a UI event consumer.
 */
package com.garlador.client.ui;

import app.dispatch.ResultConsumer;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.data.WalkRankSummary;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.databinding3.UiEventConsumer;

public class WalkRankPetInfoViewModel extends BasicViewModel {
    public static WalkRankSummary cachedData;
    public WalkRankSummary data;

    public WalkRankPetInfoViewModel(SavedStateHandle s) {
        super();
        // A pending static summary is copied into saved state so a recreated model can read it
        // back; with none pending, the saved copy is restored instead.
        if(cachedData != null) {
            s.set("DATA", cachedData);
        } else {
            cachedData = s.get("DATA");
        }

        data = cachedData;

        long petId;
        if (data == null) {
            String petIdStr = s.get("petId");
            if (petIdStr == null) {
                return;
            }
            petId = Long.parseLong(petIdStr);
        } else {
            PetEntity pet = data.pet;
            if (pet == null) {
                return;
            }
            petId = pet.getPetId();
            // Clearing the static field keeps the next model from reusing this summary.
            cachedData = null;
        }

        addDisposable(WalkRepository.getInstance().fetchPetWalks(petId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 25), new ResultConsumer(20)));
    }
}
