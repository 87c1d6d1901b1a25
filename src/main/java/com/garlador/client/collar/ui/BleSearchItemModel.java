/*
 * Wraps a discovered BluetoothDevice as a list item, passing the data object and binder straight
 * to BasicItemModel.
 */
package com.garlador.client.collar.ui;

import android.bluetooth.BluetoothDevice;

import com.garlador.client.core.BasicItemModel;

import app.config2.ItemBinder;

/**
 * Model for a discovered BLE device item.
 */
public class BleSearchItemModel extends BasicItemModel<BluetoothDevice> {


    public BleSearchItemModel(Object data, ItemBinder binder) {
        super(data, binder);
    }
}
