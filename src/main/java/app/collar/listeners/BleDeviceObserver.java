/*
 * Serves two roles on the Bluetooth connect screen, chosen by the kind passed at construction.
 * Kind 0 receives the latest array of scanned DeviceHolder entries. Once the activity binding
 * exists, it rebuilds the search rows from the unbonded devices and submits them to the view
 * model's adapter. Any other kind receives a picked BluetoothDevice. It wraps that device's
 * address in a TaskRunnable and passes it to DeviceManager.requestPermissionsThen with the
 * activity.
 */
package app.collar.listeners;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.Observer;

import com.garlador.client.collar.ui.BleSearchItemModel;
import com.garlador.client.collar.ui.ConnectBTDeviceActivity;
import com.garlador.client.collar.ui.ConnectBTDeviceViewModel;

import java.util.ArrayList;

import app.session2.DeviceHolder;
import app.session2.DeviceManager;
import app.task2.TaskRunnable;

public final class BleDeviceObserver implements Observer {
    public final ConnectBTDeviceActivity activity;
    public final int kind;

    public BleDeviceObserver(ConnectBTDeviceActivity connectBTDeviceActivity, int i) {
        this.kind = i;
        this.activity = connectBTDeviceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DeviceHolder[] deviceHolderArr = (DeviceHolder[]) obj;
                // Without a binding the screen is not set up yet, so the update is dropped rather
                // than kept for later.
                if (this.activity.binding != null) {
                    ConnectBTDeviceViewModel connectViewModel = this.activity.viewModel;
                    connectViewModel.getClass();
                    // The list is rebuilt from scratch on every emission; for example, three
                    // scanned devices of which one is BOND_BONDED give a two-row list, and a
                    // BOND_BONDING device is left out as well.
                    ArrayList arrayList = new ArrayList();
                    int length = deviceHolderArr.length;
                    int index = 0;
                    while (index < length) {
                        DeviceHolder deviceHolder = deviceHolderArr[index];
                        // Only list devices that are not bonded yet
                        if (deviceHolder.device.getBondState() == BluetoothDevice.BOND_NONE) {
                            arrayList.add(new BleSearchItemModel(deviceHolder.device, connectViewModel));
                        }
                        index++;
                    }
                    connectViewModel.getAdapter().submitList(arrayList);
                    return;
                }
                return;
            default:
                String address = ((BluetoothDevice) obj).getAddress();
                DeviceManager deviceManager = DeviceManager.getInstance();
                // The address is read before the task is created, so the runnable carries only the
                // MAC string and the activity.
                TaskRunnable taskRunnable = new TaskRunnable(19, this.activity, address);
                deviceManager.getClass();
                DeviceManager.requestPermissionsThen(this.activity, taskRunnable);
                return;
        }
    }
}
