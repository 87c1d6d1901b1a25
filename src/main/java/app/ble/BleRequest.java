/*
 * Base of every GATT operation: each subclass implements execute against a BluetoothGatt and
 * returns whether the call was started. The type, callback, attempts and timeoutTask fields carry
 * the bookkeeping that the completion and timeout tasks read. findCharacteristic resolves UUID
 * strings to a characteristic or throws.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

public abstract class BleRequest {
  public final int type;
  public ResponseCallback callback;
  /**
   * Counts failed or timed-out tries. The completion and timeout tasks give up once it passes 3,
   * so a request runs at most four times.
   */
  public int attempts;
  /**
   * Cancelled and cleared by RequestCompletionTask when a completion of the matching type arrives.
   */
  public ScheduledFuture timeoutTask;

  public BleRequest(final int type) {
    this.type = type;
  }

  public abstract boolean execute(BluetoothGatt gatt);

  public static BluetoothGattCharacteristic findCharacteristic(
      BluetoothGatt gatt, String serviceUuid, String characteristicUuid) {
    // A missing service or characteristic, and any IllegalArgumentException from a malformed UUID
    // string, leave through sneakyThrow, so callers get the exception without a throws clause and
    // never receive null.
    try {
      BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
      if (service == null) {
        throw new Throwable("could not find service " + serviceUuid);
      }
      BluetoothGattCharacteristic characteristic =
          service.getCharacteristic(UUID.fromString(characteristicUuid));
      if (characteristic == null) {
        throw new Throwable(
            "could not find characteristic " + characteristicUuid + " on service " + serviceUuid);
      }
      return characteristic;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is rethrown as is. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
