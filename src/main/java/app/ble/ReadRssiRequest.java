/*
 * Starts an RSSI read, whose result comes back through onReadRemoteRssi with tag 4.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

public final class ReadRssiRequest extends BleRequest {
  @Override
  public boolean execute(BluetoothGatt gatt) {
    return gatt.readRemoteRssi();
  }

  public ReadRssiRequest(final int type) {
    super(type);
  }
}
