/*
 * Restores an optional PetDetail for the tip screen from JSON stored under "params" in saved
 * state. detail stays null when no such entry exists, and loadingState starts as false.
 */
package com.garlador.client.ui.tarot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetDetail;

public class PetTarotTipViewModel extends BasicViewModel {

    public final MutableLiveData loadingState = new MutableLiveData(false);
    public PetDetail detail;

    public PetTarotTipViewModel(SavedStateHandle savedState) {
        String json = savedState.get("params");
        if (json != null) {
            detail = JsonUtils2.gson.fromJson(json, PetDetail.class);
        }
    }
}
