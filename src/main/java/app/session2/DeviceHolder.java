/*
 * Pairs a BluetoothDevice with mutable connected and bonded flags, both of which start false.
 */
package app.session2;

import android.bluetooth.BluetoothDevice;

public final class DeviceHolder {
    public boolean connected;
    public boolean bonded;
    public final BluetoothDevice device;

    public DeviceHolder(BluetoothDevice bluetoothDevice) {
        device = bluetoothDevice;
    }
}
