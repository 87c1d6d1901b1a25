package com.garlador.client.ui.device;

import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.DeviceEntity;

/**
 * ViewModel for {@link BindingDeviceActivity}.
 * Holds the device entity passed as JSON and the "s" argument.
 */
public class BindingDeviceViewModel extends BasicViewModel {
    /**
     * Taken from the "s" argument. Null when that argument is absent.
     */
    public final String serialNumber;

    /**
     * Stays null when no "p" JSON argument is given.
     */
    public DeviceEntity device;

    public BindingDeviceViewModel(SavedStateHandle savedStateHandle) {
        serialNumber = savedStateHandle.get("s");

        // Deserialize DeviceEntity from JSON if present
        String str = savedStateHandle.get("p");
        if (str != null) {
            device = (DeviceEntity) JsonUtils2.fromJson(str, DeviceEntity.class);
        }
    }
}
