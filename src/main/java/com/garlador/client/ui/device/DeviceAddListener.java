/*
 * Callback for the add-device entry, implemented by AllDevicesViewModel.
 */
package com.garlador.client.ui.device;

import android.view.View;

public interface DeviceAddListener {
    void onAddClick(View view);
}
