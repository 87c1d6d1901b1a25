/*
 * Pairs a scanned device with its manufacturer-specific data, which is null when the scan result
 * had no scan record.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.util.SparseArray;

public final class ScannedDevice {
  public final BluetoothDevice device;
  public final SparseArray manufacturerData;

  public ScannedDevice(BluetoothDevice device, SparseArray manufacturerData) {
    this.device = device;
    this.manufacturerData = manufacturerData;
  }
}
