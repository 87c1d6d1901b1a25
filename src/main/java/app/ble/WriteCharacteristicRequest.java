/*
 * Writes value to a characteristic found by its UUID strings, switching to write-without-response
 * when the characteristic supports it, and returns whether the write was started.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public final class WriteCharacteristicRequest extends BleRequest {
  public int writeType;
  public String serviceUuid;
  public String characteristicUuid;
  public byte[] value;

  @Override
  public boolean execute(BluetoothGatt gatt) {
    BluetoothGattCharacteristic characteristic =
        BleRequest.findCharacteristic(gatt, this.serviceUuid, this.characteristicUuid);
    // Support for write-without-response overrides the caller's writeType, and the field keeps
    // that override for later retries; otherwise the caller's writeType is used unchanged.
    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
        != 0) {
      this.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
    }
    characteristic.setValue(this.value);
    characteristic.setWriteType(this.writeType);
    return gatt.writeCharacteristic(characteristic);
  }

  public WriteCharacteristicRequest(final int type) {
    super(type);
  }
}
