/*
 * Holds the device mac read from saved state under key "mac", which is null when absent. It also
 * has a slot for the queried info, which is not assigned here.
 */
package com.garlador.client.collar.ui;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;

import app.event.QueryCommand;

public class DeviceInfoViewModel extends BasicViewModel {

    public final String mac;

    public QueryCommand info;

    public DeviceInfoViewModel(SavedStateHandle savedStateHandle) {
        this.mac = savedStateHandle.get("mac");
    }
}
