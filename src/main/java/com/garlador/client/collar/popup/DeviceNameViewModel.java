/*
 * Holds a device id, the editable name, and the name it started with.
 */
package com.garlador.client.collar.popup;

import com.garlador.client.core.BasicViewModel;

public class DeviceNameViewModel extends BasicViewModel {
    public long deviceId;
    public String name;
    public String initialName;
}
