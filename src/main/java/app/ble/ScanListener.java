/*
 * Receives disconnects and, on each scan update, the full current device list rather than only new
 * devices.
 */
package app.ble;

public interface ScanListener {
  void onDisconnected(BleManager manager);

  void onScanResults(BleManager manager, ScannedDevice[] devices);
}
