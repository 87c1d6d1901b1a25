/*
 * Builds the tip screen's state from saved-state arguments: "params" holds JSON parsed into a
 * LightDetail, and "n" holds the name.
 */
package com.garlador.client.collar.ui;

import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.LightDetail;

public class LightDeviceTipViewModel extends BasicViewModel {

    public LightDetail detail;

    public final String name;

    public LightDeviceTipViewModel(SavedStateHandle savedStateHandle) {
        String devicePlugGson = savedStateHandle.get("params");
        // Without "params" the detail stays null, so bindings that read it must cope with null.
        if (devicePlugGson != null) {
            detail = JsonUtils2.fromJson(devicePlugGson, LightDetail.class);
        }
        this.name = savedStateHandle.get("n");
    }


    @Override
    public final void onActivityStart() {
        // Each activity start fires notifyChange, so bound views refresh when the screen returns.
        notifyChange(431);
    }
}
