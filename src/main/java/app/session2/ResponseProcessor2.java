/*
 * Handles two kinds of BLE results for one device key, and the constructor used decides which
 * kind. Kind 0 parses incoming notification frames and reassembles groups that span several
 * frames. It turns complete DeviceStatusCommand and DeviceStatusNotifyCommand values into the
 * key's status LiveData, then passes the code and the parsed command to every status listener for
 * that key. Kind 1 completes a connection: it fires and clears the pending connect callbacks,
 * starts a fresh RSSI history for the connected address, and schedules the follow-up step two
 * seconds later on the DeviceManager's scheduler.
 */
package app.session2;

import app.ble.BleManager;
import app.ble.ResponseCallback;
import app.event.DeviceCommand;
import app.event.DeviceStatusCommand;
import app.event.DeviceStatusNotifyCommand;
import app.task2.TaskRunnable;
import http.async.DataHolder;

import com.garlador.client.core.EventLiveData;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class ResponseProcessor2 implements ResponseCallback {
    /**
     * Always 0 or 1, fixed by the constructor: (manager, deviceKey, device) gives 1 and (manager,
     * device, deviceKey) gives 0, so swapping the argument order changes the behaviour.
     */
    public final int kind;
    public final DeviceManager manager;
    public final String deviceKey;
    public final BleManager device;

    public ResponseProcessor2(DeviceManager manager, String deviceKey, BleManager device) {
        kind = 1;
        this.manager = manager;
        this.deviceKey = deviceKey;
        this.device = device;
    }

    @Override
    public final void onResult(int code, String message, byte[] payload) {
        switch (kind) {
            case 0:
                {
                    DeviceManager manager = this.manager;
                    BleManager device = this.device;
                    String deviceKey = this.deviceKey;
                    manager.getClass();
                    // Frames that arrive while the device reports no connected address are
                    // ignored, and no listener is notified.
                    if (device.getConnectedAddress() != null) {
                        DataHolder dataHolder = manager.sequencer;
                        dataHolder.getClass();
                        // Rejects frames shorter than the 5-byte header, and frames whose length
                        // byte claims more data than follows it. For a 12-byte payload with length
                        // byte 7, the test 7 > 7 is false, so the frame is accepted and bytes 5 to
                        // 11 become its data; any bytes past the stated length are ignored.
                        if (payload == null || payload.length < 5 || (payload[4] & 0xff) > payload.length - 5) {
                            return;
                        }
                        // Header: group id, command, part index and part count, then payload length
                        BlePacket frame = new BlePacket();
                        // Only the low nibble is kept, so at most 16 groups can be pending at
                        // once.
                        frame.id = payload[0] & 0xf;
                        frame.type = payload[1] & 0xff;
                        byte header = payload[2];
                        byte flags = payload[3];
                        frame.subType = flags & 0xf;
                        // The high nibble plus one, giving a value from 1 to 16; for a flags byte
                        // of 0x21 this is 2 + 1 = 3, while subType is 1.
                        frame.index = ((flags & 0xff) >> 4 & 0xf) + 1;
                        int length = payload[4] & 0xff;
                        System.arraycopy(payload, 5, frame.data = new byte[length], 0, length);
                        DeviceCommand command;
                        // A value of 1 means the frame stands alone and is parsed at once, without
                        // touching the pending map.
                        if (frame.index == 1) {
                            command = DataHolder.parseExtras(frame.type, frame.data);
                        } else {
                            // Collect the parts of a group until all of them have arrived
                            HashMap pending = (HashMap) dataHolder.data;
                            List list = (List) pending.computeIfAbsent(frame.id,
                                    key -> new ArrayList());
                            list.add(frame);
                            // A group is complete when the number of frames held for this id
                            // equals the value carried by the arriving frame; with a value of 3,
                            // the third frame for the id assembles the group.
                            if (list.size() == frame.index) {
                                // The frames are sorted with PacketIndexKey before their data is
                                // concatenated into one buffer.
                                list.sort(Comparator.comparingInt(new PacketIndexKey()));
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                for (BlePacket part : (List<BlePacket>) list) {
                                    byte[] data = part.data;
                                    stream.write(data, 0, data.length);
                                }
                                // The entry is removed so that the next group using the same id
                                // starts empty.
                                pending.remove(Integer.valueOf(frame.id));
                                command = DataHolder.parseExtras(frame.type, stream.toByteArray());
                            } else {
                                // An incomplete group yields null, and that null still reaches the
                                // status listeners below.
                                command = null;
                            }
                        }
                        if (command instanceof DeviceStatusCommand) {
                            DeviceStatusCommand status = (DeviceStatusCommand) command;
                            EventLiveData liveData = (EventLiveData) manager.characteristicLiveData.get(deviceKey);
                            // The first full status for a key creates the LiveData with that
                            // status as its initial value; later statuses are posted to it.
                            if (liveData == null) {
                                EventLiveData newLiveData = new EventLiveData<>(status);
                                manager.characteristicLiveData.put(deviceKey, newLiveData);
                            } else {
                                liveData.postValue(status);
                            }
                        } else if (command instanceof DeviceStatusNotifyCommand) {
                            DeviceStatusNotifyCommand notify = (DeviceStatusNotifyCommand) command;
                            EventLiveData liveData = (EventLiveData) manager.characteristicLiveData.get(deviceKey);
                            if (liveData != null) {
                                DeviceStatusCommand previous = (DeviceStatusCommand) liveData.value;
                                DeviceStatusCommand newStatus = new DeviceStatusCommand();
                                if (previous != null) {
                                    // The assignment also tests the new light state: color and
                                    // mode come from the notification only when the light is on,
                                    // and otherwise the previous values are kept.
                                    boolean lightChanged = newStatus.lightOn = notify.lightOn;
                                    newStatus.charging = notify.charging;
                                    newStatus.battery = notify.battery;
                                    if (lightChanged) {
                                        newStatus.color = notify.color;
                                        newStatus.mode = notify.mode;
                                    } else {
                                        newStatus.color = previous.color;
                                        newStatus.mode = previous.mode;
                                    }
                                    // The notification supplies only light, charging, battery,
                                    // color and mode, so every other field is copied from the last
                                    // known status.
                                    newStatus.delayMinutes = previous.delayMinutes;
                                    newStatus.brightness = previous.brightness;
                                    newStatus.buzzerVolume = previous.buzzerVolume;
                                    newStatus.antiLost = previous.antiLost;
                                    newStatus.colorConfig = previous.colorConfig;
                                    newStatus.modeConfig = previous.modeConfig;
                                    newStatus.delayRemainingMs = previous.delayRemainingMs;
                                    newStatus.buzzerMode = previous.buzzerMode;
                                } else {
                                    // With no previous status, only the five notified fields are
                                    // set and the rest keep DeviceStatusCommand's defaults.
                                    newStatus.lightOn = notify.lightOn;
                                    newStatus.charging = notify.charging;
                                    newStatus.battery = notify.battery;
                                    newStatus.mode = notify.mode;
                                    newStatus.color = notify.color;
                                }
                                liveData.postValue(newStatus);
                            } else {
                                DeviceStatusCommand newStatus = new DeviceStatusCommand();
                                newStatus.lightOn = notify.lightOn;
                                newStatus.charging = notify.charging;
                                newStatus.battery = notify.battery;
                                newStatus.mode = notify.mode;
                                newStatus.color = notify.color;
                                EventLiveData newLiveData = new EventLiveData<>(newStatus);
                                manager.characteristicLiveData.put(deviceKey, newLiveData);
                            }
                        }
                        // Every frame that passes the length check reaches these listeners,
                        // carrying either null for an unfinished group or a parsed command of any
                        // type.
                        Set listeners = (Set) manager.statusListeners.get(deviceKey);
                        if (listeners != null) {
                            for (ResultCallback callback : (Set<ResultCallback>) listeners) {
                                callback.onResult(code, command);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    DeviceManager manager = this.manager;
                    ConcurrentHashMap pendingCallbacks = manager.connectCallbacks;
                    String deviceKey = this.deviceKey;
                    // Each callback waiting on this key's connection receives the result once, and
                    // then the whole set is removed.
                    Set callbacks = (Set) pendingCallbacks.get(deviceKey);
                    if (callbacks != null) {
                        for (ResponseCallback callback : (Set<ResponseCallback>) callbacks) {
                            callback.onResult(code, message, payload);
                        }
                        pendingCallbacks.remove(deviceKey);
                    }
                    ConcurrentHashMap rssiHistory = manager.rssiHistory;
                    BleManager device = this.device;
                    // Any earlier samples for the address are replaced with an empty history,
                    // which CallbackAdapter kind 0 then fills. ConcurrentHashMap rejects null
                    // keys, so the device must report an address at this point.
                    rssiHistory.put(device.getConnectedAddress(), new RssiHistory());
                    // Scheduled two seconds later whatever the code was; it is the same task that
                    // CallbackAdapter kind 0 schedules after each RSSI result.
                    TaskRunnable task = new TaskRunnable(16, manager, device);
                    TimeUnit unit = TimeUnit.SECONDS;
                    manager.scheduler.schedule(task, 2L, unit);
                    return;
                }
        }
    }

    public ResponseProcessor2(DeviceManager manager, BleManager device, String deviceKey) {
        kind = 0;
        this.manager = manager;
        this.device = device;
        this.deviceKey = deviceKey;
    }
}
