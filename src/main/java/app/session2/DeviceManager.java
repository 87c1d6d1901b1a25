/*
 * Keeps one BleManager per device address and coordinates connecting, enabling notifications,
 * sending commands and disconnecting. Callers reach it through the lazily created singleton.
 * connectDevice registers a manager before connecting, so later calls for the same address reuse
 * it and queue their callbacks. Commands go through sendFragmented, which splits payloads into
 * MTU-sized chunks behind a five-byte header carrying a shared rolling sequence number. Entry
 * points that act on a live connection first pass through requestPermissionsThen.
 */
package app.session2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.ble.BleBatchRequest;
import app.ble.BleManager;
import app.ble.GattCallbackImpl;
import app.ble.ResponseCallback;
import app.ble.SetNotificationRequest;
import app.ble.WriteDescriptorRequest;
import app.db.query.DeviceReporter;
import app.event.DeviceCommand;
import app.event.DeviceStatusCommand;
import app.query.ResourceHelper;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;

import com.garlador.client.core.EventLiveData;

import http.async.DataHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DeviceManager {
   /**
    * Volatile so that the double-checked locking in getInstance publishes a fully constructed
    * instance to other threads.
    */
   public static volatile DeviceManager instance;
   public final ScheduledExecutorService scheduler;
   public final ConcurrentHashMap.KeySetView pendingKeys;
   /**
    * Its count is the 4-bit sequence number that sendFragmented stamps into every chunk of a
    * command.
    */
   public final DataHolder sequencer;
   /**
    * Maps an address to the set of ResponseCallbacks waiting on a connection attempt; disconnect
    * drops the set.
    */
   public final ConcurrentHashMap connectCallbacks;
   public final CopyOnWriteArraySet observers;
   /**
    * Maps an address to its set of status ResultCallbacks, kept by setStatusListener.
    */
   public final ConcurrentHashMap statusListeners;
   /**
    * Maps an address to its BleManager, including managers that are still connecting.
    */
   public final ConcurrentHashMap connections;
   public final ConcurrentHashMap characteristicLiveData;
   // RSSI samples per connected address, filled while a connection is polled.
   public final ConcurrentHashMap rssiHistory = new ConcurrentHashMap();
   public final Handler mainHandler;
   public MediaPlayer mediaPlayer;
   public BleManager connection;
   public final EventLiveData connectionLiveData;
   public final EventLiveData scanLiveData;
   public final EventLiveData errorLiveData;
   public final EventLiveData disconnectionLiveData;

   public DeviceManager() {
      this.scheduler = Executors.newSingleThreadScheduledExecutor();
      this.pendingKeys = ConcurrentHashMap.newKeySet();
      this.sequencer = new DataHolder(7);
      this.connectCallbacks = new ConcurrentHashMap();
      this.observers = new CopyOnWriteArraySet();
      this.statusListeners = new ConcurrentHashMap();
      this.connections = new ConcurrentHashMap();
      this.characteristicLiveData = new ConcurrentHashMap();
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.connectionLiveData = new EventLiveData();
      this.scanLiveData = new EventLiveData();
      this.errorLiveData = new EventLiveData();
      this.disconnectionLiveData = new EventLiveData();
   }

   /**
    * Runs action at once, on the calling thread, when every needed permission is granted.
    * Otherwise a confirm dialog is shown, and its ResourceHelper receives the missing list and the
    * action. From API S the scan and connect permissions are checked; below it, fine location is
    * checked.
    */
   public static void requestPermissionsThen(final Context context, final Runnable action) {
      ArrayList missing = new ArrayList(3);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.BLUETOOTH_SCAN");
         }

         if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.BLUETOOTH_CONNECT");
         }
      } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
         missing.add("android.permission.ACCESS_FINE_LOCATION");
      }

      if (missing.isEmpty()) {
         action.run();
      } else {
         AlertDialog dialog = DialogHelper.showConfirmDialog(context, "", AndroidUtils.getString(2132017283), new ResourceHelper(missing, action));
         // Buttons -2 and -1 are AlertDialog's negative and positive buttons; their labels and the
         // positive color come from resources.
         dialog.getButton(-2).setText(2132017225);
         dialog.getButton(-1).setText(2132017360);
         dialog.getButton(-1).setTextColor(AndroidUtils.getColor(2131099727));
      }
   }

   /**
    * The outer check skips the lock once the instance exists. The inner check stops two threads
    * that both saw null from creating two managers.
    */
   public static DeviceManager getInstance() {
      if (instance == null) {
         synchronized (DeviceManager.class) {
            if (instance == null) {
               instance = new DeviceManager();
            }
         }
      }

      return instance;
   }

   public final void connect(BleManager manager, String address, ResponseProcessor2 processor) {
      ScanResultHandler resultHandler = new ScanResultHandler(this, manager, processor, address);
      manager.getClass();

      BluetoothDevice device;
      try {
         device = manager.bluetoothAdapter.getRemoteDevice(address);
      } catch (IllegalArgumentException e) {
         resultHandler.onResult(-1, "invalid mac:" + address, (byte[])null);
         return;
      }

      // clearAll runs and closed is reset to false before connectGatt starts the new attempt.
      BleManager.clearAll(manager);
      GattCallbackImpl gattCallback = new GattCallbackImpl(device, manager, resultHandler);
      manager.closed.set(false);
      // dual-mode devices are connected over the LE transport
      if (device.getType() == 3) {
         device.connectGatt(manager.context, false, gattCallback, 2);
      } else {
         device.connectGatt(manager.context, false, gattCallback);
      }
   }

   /**
    * Adding creates the per-address CopyOnWriteArraySet on first use. Removing does nothing when
    * the set is missing or empty, and it never deletes the set.
    */
   public final void setStatusListener(String address, boolean add, ResultCallback listener) {
      Map listeners = this.statusListeners;
      if (!add) {
         Set existing = (Set)listeners.get(address);
         if (existing != null && !existing.isEmpty()) {
            existing.remove(listener);
            return;
         }
      } else {
         Set existing = (Set)listeners.get(address);
         Set target = existing;
         if (existing == null) {
            target = new CopyOnWriteArraySet();
            listeners.put(address, target);
         }

         target.add(listener);
      }

   }

   /**
    * Does nothing when keyedRequests already holds the service:characteristic key. Otherwise it
    * queues a batch that enables notifications on the characteristic and then writes its 0x2902
    * Client Characteristic Configuration descriptor, so the device begins sending them.
    */
   public final void enableNotifications(BleManager manager) {
      String address = manager.getConnectedAddress();
      if (!manager.keyedRequests.containsKey("0000fdb3-0000-1000-8000-00805f9b34fb:0000ff18-0000-1000-8000-00805f9b34fb")) {
         ResponseProcessor2 processor = new ResponseProcessor2(this, manager, address);
         CallbackAdapter adapter = new CallbackAdapter(manager, processor);
         BleBatchRequest batch = new BleBatchRequest(3, adapter);
         SetNotificationRequest notificationRequest = new SetNotificationRequest(3);
         notificationRequest.serviceUuid = "0000fdb3-0000-1000-8000-00805f9b34fb";
         notificationRequest.characteristicUuid = "0000ff18-0000-1000-8000-00805f9b34fb";
         notificationRequest.enable = true;
         batch.enqueue(notificationRequest);
         UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
         WriteDescriptorRequest descriptorRequest = new WriteDescriptorRequest(3);
         descriptorRequest.serviceUuid = "0000fdb3-0000-1000-8000-00805f9b34fb";
         descriptorRequest.characteristicUuid = "0000ff18-0000-1000-8000-00805f9b34fb";
         descriptorRequest.descriptorUuid = descriptorUuid;
         descriptorRequest.enable = true;
         batch.enqueue(descriptorRequest);
         manager.priorityQueue.offer(batch);
         manager.startQueueProcessing();
      }

   }

   /**
    * Splits the payload into chunks of mtu - 5 bytes, each behind a five-byte header. Example: mtu
    * 23 gives 18-byte chunks, so a 40-byte payload becomes chunks of 18, 18 and 4 bytes. Their
    * fourth header bytes are 0x20, 0x21 and 0x22: the last index sits in the high nibble and the
    * chunk's own index in the low.
    */
   public final void sendFragmented(BleManager manager, DeviceCommand command, ResponseCallback callback) {
      int mtu = manager.mtu;
      DataHolder sequencer = this.sequencer;
      int commandCode = command.getCommandCode();
      int version = command.getVersion();
      byte[] payload = command.getPayload();
      int chunkSize = mtu - 5;
      // An empty payload still yields one chunk, which holds only the header with length 0.
      int chunkCount = payload.length == 0 ? 1 : (int)Math.ceil((float)payload.length / (float)chunkSize);
      ArrayList chunks = new ArrayList();
      int offset = 0;

      for(int index = 0; index < chunkCount; ++index) {
         int length = Math.min(chunkSize, payload.length - offset);
         byte[] part = new byte[length];
         System.arraycopy(payload, offset, part, 0, length);
         // header: sequence, command, version, last chunk index and chunk index, chunk length
         byte[] header = new byte[]{(byte)(sequencer.count & 15), (byte)commandCode, (byte)version, (byte)((chunkCount - 1 & 15) << 4 | index & 15), (byte)(length & 255)};
         byte[] chunk = new byte[length + 5];
         System.arraycopy(header, 0, chunk, 0, 5);
         System.arraycopy(part, 0, chunk, 5, length);
         chunks.add(chunk);
         offset += length;
      }

      // Advances once per command, not once per chunk, and wraps from 15 back to 0.
      sequencer.count = sequencer.count + 1 & 15;

      try {
         manager.enqueueWriteChunks(chunks, 2, callback);
      } catch (Throwable e) {
         if (callback != null) {
            callback.onResult(-32500, e.getMessage(), (byte[])null);
         }

         if (manager.errorHandler != null) {
            e.getMessage();
         }
      }

   }

   /**
    * Returns the manager for the address and starts a connection only when none is registered. A
    * connected manager reports code 0 at once. A manager that is still connecting gets the
    * callback added to its waiting set, and no second attempt starts.
    */
   public final BleManager connectDevice(Context context, String address, ResponseCallback callback) {
      BleManager manager = (BleManager)this.connections.get(address);
      Map pending = this.connectCallbacks;
      if (manager != null) {
         if (manager.isConnected()) {
            callback.onResult(0, (String)null, (byte[])null);
            return manager;
         }

         Set waiting = (Set)pending.get(address);
         // If no waiting set exists, the callback is dropped without being called.
         if (waiting != null) {
            waiting.add(callback);
         }

         return manager;
      }

      BleManager created = new BleManager(context);
      // The manager is stored before connect runs, so calls arriving during the attempt take the
      // reuse branch above.
      this.connections.put(address, created);
      Set waiting = new CopyOnWriteArraySet();
      waiting.add(callback);
      pending.put(address, waiting);
      ResponseProcessor2 processor = new ResponseProcessor2(this, address, created);
      created.errorHandler = new DeviceReporter(this, address, processor);
      this.connect(created, address, processor);
      return created;
   }

   /**
    * When the device is connected, the listener is registered, notifications are ensured, the
    * listener gets 0 and a status command is sent. Otherwise a DispatchingCallback carries the
    * listener through connectDevice.
    */
   public final void addConnectListener(Context context, String address, ResultCallback listener) {
      BleManager manager = (BleManager)this.connections.get(address);
      if (manager != null && manager.isConnected()) {
         this.setStatusListener(address, true, listener);
         this.enableNotifications(manager);
         listener.onResult(0, null);
         this.sendFragmented(manager, new DeviceStatusCommand(), (ResponseCallback)null);
      } else {
         this.connectDevice(context, address, new DispatchingCallback(0, this, address, listener));
      }

   }

   /**
    * Removing the entry first makes isConnected and getConnectedDevices stop reporting the
    * address. An open GATT is disconnected, closed and cleared; without one, only closed is set.
    * Pending callbacks and listeners are discarded uncalled.
    */
   public final void disconnect(String address) {
      BleManager manager = (BleManager)this.connections.remove(address);
      if (manager != null) {
         if (manager.gatt != null) {
            manager.gatt.disconnect();
            manager.gatt.close();
            manager.gatt = null;
         } else {
            manager.closed.set(true);
         }
      }

      this.connectCallbacks.remove(address);
      this.statusListeners.remove(address);
   }

   /**
    * Returns a snapshot of the managers that report connected; entries still connecting are left
    * out.
    */
   public final ArrayList getConnectedDevices() {
      ArrayList devices = new ArrayList();
      for (Object item : this.connections.entrySet()) {
         Map.Entry entry = (Map.Entry)item;
         if (((BleManager)entry.getValue()).isConnected()) {
            devices.add((BleManager)entry.getValue());
         }
      }

      return devices;
   }

   /**
    * Returns null directly, because ConcurrentHashMap.get throws on a null key.
    */
   public final EventLiveData getLiveData(String key) {
      if (key == null) {
         return null;
      }

      return (EventLiveData)this.characteristicLiveData.get(key);
   }

   public final boolean isConnected(String address) {
      if (address != null) {
         BleManager manager = (BleManager)this.connections.get(address);
         if (manager != null && manager.isConnected()) {
            return true;
         }
      }

      return false;
   }

   /**
    * With a live connection, DeferredCallback runs after the permission check with the given flag.
    * Without one, the listener gets -7 and is unregistered when enable is false; a null listener
    * makes this a no-op.
    */
   public final void stopListening(Context context, String address, boolean enable, ResultCallback listener) {
      BleManager manager = (BleManager)this.connections.get(address);
      if (manager != null && manager.isConnected()) {
         requestPermissionsThen(context, new DeferredCallback(this, address, enable, listener, manager));
      } else if (listener != null) {
         listener.onResult(-7, null);
         if (!enable) {
            this.setStatusListener(address, false, listener);
         }
      }

   }

   /**
    * Behaves like stopListening with enable fixed to false.
    */
   public final void removeStatusListener(ContextWrapper wrapper, String address, ResultCallback listener) {
      BleManager manager = (BleManager)this.connections.get(address);
      if (manager != null && manager.isConnected()) {
         requestPermissionsThen(wrapper, new DeferredCallback(this, address, false, listener, manager));
      } else if (listener != null) {
         listener.onResult(-7, null);
         this.setStatusListener(address, false, listener);
      }

   }

   /**
    * When connected, runs CommandTask after the permission check. Otherwise it reports -32500 with
    * a resource message, or does nothing when the callback is null.
    */
   public final void sendCommand(Context context, String address, DeviceCommand command, ResponseCallback callback) {
      BleManager manager = (BleManager)this.connections.get(address);
      if (manager != null && manager.isConnected()) {
         requestPermissionsThen(context, new CommandTask(this, manager, command, callback));
      } else if (callback != null) {
         callback.onResult(-32500, AndroidUtils.getString(2132018517), (byte[])null);
      }

   }
}
