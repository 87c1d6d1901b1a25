package com.garlador.client.collar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;

import app.session2.DeviceManager;

import com.garlador.client.ui.AppTestBase;

import java.util.UUID;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The collar as Robolectric's Bluetooth shadows play it: Bluetooth on and allowed, and a GATT
 * server with the collar service (fdb3: write ff16, notify ff18 with its 0x2902 descriptor).
 */
public abstract class CollarTestBase extends AppTestBase {

    @Before
    public void noConnections() {
        // Each test's collar is a new device: the process-wide connection registry starts afresh.
        DeviceManager.instance = null;
    }

    /** Bluetooth scan/connect allowed and the adapter on; the adapter. */
    protected static BluetoothAdapter bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    /** The app connects to the collar at this address (DeviceManager), which accepts; its GATT. */
    protected static BluetoothGatt connectedCollar(String mac) throws InterruptedException {
        BluetoothDevice collar = bluetoothOn().getRemoteDevice(mac);
        DeviceManager.getInstance().connectDevice(RuntimeEnvironment.getApplication(), mac, (code, message, data) -> { });
        return collarAccepts(collar);
    }

    /** Once the app has asked this collar for a GATT connection: the collar accepts it with its service. */
    protected static BluetoothGatt collarAccepts(BluetoothDevice collar) throws InterruptedException {
        assertTrue(await(() -> !shadowOf(collar).getBluetoothGatts().isEmpty()));
        BluetoothGatt gatt = shadowOf(collar).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("0000fdb3-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000ff16-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000ff18-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(collar).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertTrue(await(() -> DeviceManager.getInstance().isConnected(collar.getAddress())));
        return gatt;
    }
}
