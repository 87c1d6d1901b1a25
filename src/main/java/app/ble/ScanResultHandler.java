/*
 * Records each scan result under the device address: seenDevices holds the device with its
 * manufacturer data, and connectedDevices holds the time it was last seen, which StaleScanTask
 * uses for pruning. After each result, the whole current device list goes to the manager's
 * errorHandler.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;

public final class ScanResultHandler extends ScanCallback {
  public final BleManager manager;

  public ScanResultHandler(BleManager manager) {
    this.manager = manager;
  }

  @Override
  public void onScanFailed(int errorCode) {
    super.onScanFailed(errorCode);
    // A scan failure stops scanning through the manager and tells no listener.
    this.manager.stopScan2();
  }

  @Override
  public void onScanResult(int callbackType, ScanResult result) {
    super.onScanResult(callbackType, result);
    // A result whose RSSI is exactly -127 is discarded before anything is recorded.
    if (result.getRssi() == -127) {
      return;
    }

    BluetoothDevice device = result.getDevice();
    ScanRecord scanRecord = result.getScanRecord();
    SparseArray manufacturerData;
    if (scanRecord != null) {
      manufacturerData = scanRecord.getManufacturerSpecificData();
    } else {
      manufacturerData = null;
    }
    BleManager manager = this.manager;
    String address = device.getAddress();
    // put replaces any earlier entry for the address, so each device appears once, with its latest
    // data and timestamp.
    manager.seenDevices.put(address, new ScannedDevice(device, manufacturerData));
    manager.connectedDevices.put(address, Long.valueOf(System.currentTimeMillis()));
    ScanListener listener = manager.errorHandler;
    if (listener != null) {
      listener.onScanResults(
          manager,
          (ScannedDevice[]) manager.seenDevices.values().toArray(new ScannedDevice[0]));
    }
  }
}
