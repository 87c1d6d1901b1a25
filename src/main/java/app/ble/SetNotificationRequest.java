/*
 * Turns local notification delivery for one characteristic on or off; the remote side also needs a
 * descriptor write. A missing characteristic throws from findCharacteristic.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

public final class SetNotificationRequest extends BleRequest {
  public boolean enable;
  public String serviceUuid;
  public String characteristicUuid;

  @Override
  public boolean execute(BluetoothGatt gatt) {
    return gatt.setCharacteristicNotification(
        BleRequest.findCharacteristic(gatt, this.serviceUuid, this.characteristicUuid),
        this.enable);
  }

  public SetNotificationRequest(final int type) {
    super(type);
  }
}
