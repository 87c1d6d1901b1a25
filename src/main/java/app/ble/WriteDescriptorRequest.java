/*
 * Writes the descriptor named by descriptorUuid with an enable or disable value for indications or
 * notifications, chosen from the characteristic's properties. It returns false when no write is
 * started, and a missing service or characteristic throws from findCharacteristic.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public final class WriteDescriptorRequest extends BleRequest {

  public boolean enable;
  public String serviceUuid;
  public String characteristicUuid;
  public UUID descriptorUuid;

  @Override
  public boolean execute(BluetoothGatt gatt) {
    BluetoothGattCharacteristic characteristic =
        BleRequest.findCharacteristic(gatt, this.serviceUuid, this.characteristicUuid);
    // A missing descriptor returns false rather than throwing.
    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(this.descriptorUuid);
    if (descriptor == null) {
      return false;
    }
    byte[] value;
    // Indication wins when a characteristic has both properties, and disabling writes the same
    // disable value in either case.
    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
      value =
          this.enable
              ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
              : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
    } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
      value =
          this.enable
              ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
              : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
    } else {
      // A characteristic with neither indicate nor notify gets no write.
      return false;
    }
    descriptor.setValue(value);
    return gatt.writeDescriptor(descriptor);
  }

  public WriteDescriptorRequest(final int type) {
    super(type);
  }
}
