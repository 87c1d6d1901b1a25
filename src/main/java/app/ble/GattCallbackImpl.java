/*
 * Turns Android GATT callbacks into BleManager state and request completions. A connect runs
 * discoverServices, then onServicesDiscovered stores the gatt on the manager and requests an MTU
 * of 517, and onMtuChanged finally reports success to connectCallback. Read, write,
 * descriptor-write and RSSI results go to BleManager.submitWrite tagged 1 to 4, while
 * notifications are routed through manager.keyedRequests under a "service:characteristic" key. A
 * failed connection is retried up to three times before connectCallback gets -5, and disconnects
 * tear down manager.gatt and notify the manager's errorHandler.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import androidx.datastore.preferences.core.AppHelpers;


public final class GattCallbackImpl extends BluetoothGattCallback {
  public final BluetoothDevice device;
  public final BleManager manager;
  public ResponseCallback connectCallback;
  /**
   * Counts reconnect attempts for the pending connect and is reset to 0 on any successful state
   * change.
   */
  public int retryCount;

  public GattCallbackImpl(
      final BluetoothDevice device, final BleManager manager, ResponseCallback connectCallback) {
    this.retryCount = 0;
    this.device = device;
    this.connectCallback = connectCallback;
    this.manager = manager;
  }

  @Override
  public void onCharacteristicChanged(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicChanged(gatt, characteristic);
    final BleManager manager = this.manager;
    // The key is the service UUID, a colon, then the characteristic UUID, both as UUID.toString
    // prints them, so an entry must be registered in exactly this form to receive updates.
    String key =
        characteristic.getService().getUuid().toString()
            + ":"
            + characteristic.getUuid().toString();
    // A notification with no registered entry is dropped; otherwise the entry gets status 0, no
    // message and the new value.
    ResponseCallback callback = (ResponseCallback) manager.keyedRequests.get(key);
    if (callback != null) {
      callback.onResult(0, null, characteristic.getValue());
    }
  }

  @Override
  public void onCharacteristicRead(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    super.onCharacteristicRead(gatt, characteristic, status);
    // Tag 1 marks a characteristic read and carries the read value, whereas write (2), descriptor
    // (3) and RSSI (4) completions pass null.
    BleManager.submitWrite(this.manager, status, 1, characteristic.getValue());
  }

  @Override
  public void onCharacteristicWrite(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    super.onCharacteristicWrite(gatt, characteristic, status);
    BleManager.submitWrite(this.manager, status, 2, null);
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    super.onConnectionStateChange(gatt, status, newState);
    // Any non-success status, even for a disconnect, falls through to the retry and failure
    // handling below.
    if (status == BluetoothGatt.GATT_SUCCESS) {
      this.retryCount = 0;
      if (newState == BluetoothProfile.STATE_CONNECTED) {
        // Service discovery continues the connect sequence, and connectCallback is answered later
        // from onServicesDiscovered or onMtuChanged.
        gatt.discoverServices();
        ScanListener listener = this.manager.errorHandler;
        return;
      }
      if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        // On a clean disconnect, clearAll runs before the gatt is closed and nulled, and the
        // listener is told even if no gatt was held.
        if (this.manager.gatt != null) {
          BleManager.clearAll(this.manager);
          this.manager.gatt.close();
          this.manager.gatt = null;
        }
        BleManager manager = this.manager;
        ScanListener listener = manager.errorHandler;
        if (listener != null) {
          listener.onDisconnected(manager);
        }
      }
      return;
    }
    // A failure while a connect is pending reconnects with this same callback object. For example,
    // three failures raise retryCount to 1, 2 and 3, and the fourth failure is reported.
    if (this.connectCallback != null && this.device != null && this.retryCount < 3) {
      this.retryCount++;
      gatt.close();
      // Dual-mode devices are forced onto the LE transport rather than classic Bluetooth.
      if (this.device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
        this.device.connectGatt(this.manager.context, false, this, BluetoothDevice.TRANSPORT_LE);
        return;
      } else {
        this.device.connectGatt(this.manager.context, false, this);
        return;
      }
    }

    // With retries used up, the callback gets -5 once and is cleared, so later failures go through
    // the disconnect branches.
    if (this.connectCallback != null) {
      gatt.close();
      this.connectCallback.onResult(-5, "Connect operation fail", null);
      this.connectCallback = null;
    } else if (this.manager.gatt != gatt) {
      Log.d("o4.o", "disconnect on wrong BluetoothGatt or mTargetGatt == null");
    } else {
      if (this.manager.gatt != null) {
        BleManager.clearAll(this.manager);
        this.manager.gatt.close();
        this.manager.gatt = null;
      }
      BleManager manager = this.manager;
      ScanListener listener = manager.errorHandler;
      if (listener != null) {
        listener.onDisconnected(manager);
      }
    }
  }

  @Override
  public void onDescriptorWrite(
      BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    super.onDescriptorWrite(gatt, descriptor, status);
    BleManager.submitWrite(this.manager, status, 3, null);
  }

  @Override
  public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
    super.onMtuChanged(gatt, mtu, status);
    // A failed MTU request keeps the previous mtu value and still completes the connect.
    if (status == BluetoothGatt.GATT_SUCCESS) {
      this.manager.mtu = mtu;
      AppHelpers.logDebug(mtu, "MTU changed successfully: ", "o4.o");
    } else {
      Log.w("o4.o", "MTU change failed, status=" + status);
    }

    // A successful connect completes here with status 0, whatever the MTU outcome.
    ResponseCallback callback = this.connectCallback;
    if (callback != null) {
      callback.onResult(BluetoothGatt.GATT_SUCCESS, null, null);
      this.connectCallback = null;
    }
  }

  @Override
  public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
    BleManager manager = this.manager;
    // The RSSI is stored before the completion is submitted, so the value is already in place when
    // the completion is handled.
    manager.rssi = rssi;
    BleManager.submitWrite(manager, status, 4, null);
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    super.onServicesDiscovered(gatt, status);
    if (status == BluetoothGatt.GATT_SUCCESS) {
      // If the manager's closed flag was set while connecting, the flag is reset and the new
      // connection is dropped without being stored and without answering connectCallback.
      if (this.manager.closed.compareAndSet(true, false)) {
        gatt.disconnect();
        gatt.close();
        return;
      }
      this.manager.gatt = gatt;
      // 517 is the largest MTU Android allows, and the result arrives in onMtuChanged.
      gatt.requestMtu(517);
    } else {
      // A discovery failure ends the connect with -5 and no retries.
      gatt.disconnect();
      gatt.close();
      if (this.connectCallback != null) {
        this.connectCallback.onResult(-5, "Connect operation fail", null);
        this.connectCallback = null;
      }
    }
  }
}
