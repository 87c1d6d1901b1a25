/*
 * Backs the device list of ConnectBTDeviceActivity: a lazily created adapter shows the scanned
 * devices, and binding a row publishes its BluetoothDevice through deviceLiveData for the activity
 * to observe. pet holds the pet chosen in the activity's dialog for the add-device request.
 */
package com.garlador.client.collar.ui;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.collar.databinding.ItemSearchBleDeviceBinding;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;

import app.collar.listeners.BleSearchDiffCallback;
import app.collar.listeners.DeviceButtonAdapter;

import app.config2.ItemBinder;

public class ConnectBTDeviceViewModel extends AdapterViewModel<BleSearchItemModel, ItemSearchBleDeviceBinding> implements ItemBinder {

    public DeviceButtonAdapter adapter;

    public PetEntity pet;

    public final MutableLiveData deviceLiveData = new MutableLiveData();

    @Override
    public BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new DeviceButtonAdapter(new BleSearchDiffCallback());
        }
        return adapter;
    }

    @Override
    public void onItemBound(View view, Object data, Object viewModel) {
        BluetoothDevice bluetoothDevice = (BluetoothDevice) data;
        // As with any MutableLiveData, setValue must be called on the main thread.
        deviceLiveData.setValue(bluetoothDevice);
    }

}
