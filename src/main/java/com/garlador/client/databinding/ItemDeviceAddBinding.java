/*
 * Declares a row binding whose only variable is a DeviceAddListener, set through setDeviceItem and
 * turned into the row's click handler by ItemDeviceAddBindingImpl.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.device.DeviceAddListener;

public abstract class ItemDeviceAddBinding extends ViewDataBinding {

    public DeviceAddListener deviceItem;

    public abstract void setDeviceItem(DeviceAddListener deviceItem);

    public ItemDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
