/*
 * Reacts to the result of a connection attempt for one address according to its code. A code of -1
 * starts service discovery, 0 completes the connection, and -5 retries it; any other code is
 * ignored.
 */
package app.session2;

import android.media.MediaPlayer;

import app.ble.BleManager;
import app.ble.ResponseCallback;
import app.task2.TaskRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScanResultHandler implements ResponseCallback {
    public final DeviceManager manager;
    public final BleManager device;
    public final ResponseProcessor2 callback;
    public final String address;

    public ScanResultHandler(DeviceManager manager, BleManager device, ResponseProcessor2 callback, String address) {
        this.manager = manager;
        this.device = device;
        this.callback = callback;
        this.address = address;
    }

    @Override
    public final void onResult(int code, String message, byte[] payload) {
        DeviceManager manager = this.manager;
        manager.getClass();
        ResponseProcessor2 cb = this.callback;
        BleManager dev = this.device;
        if (code == -1) {
            // Discovery is limited to one service UUID, and ResponseHandler kind 0 forwards its
            // results to the same ResponseProcessor2 unless the code is 200 or -2.
            Object[] uuids = {"0000fdb3-0000-1000-8000-00805f9b34fb"};
            ArrayList uuidList = new ArrayList<>(1);
            Object uuid = uuids[0];
            Objects.requireNonNull(uuid);
            uuidList.add(uuid);
            dev.startDiscovery(Collections.unmodifiableList(uuidList), new ResponseHandler(cb, 0));
            return;
        }
        String address = this.address;
        if (code == 0) {
            // The processor runs before the address is dropped from pendingKeys, so its connect
            // callbacks fire first.
            cb.onResult(code, message, payload);
            manager.mainHandler.post(new TaskRunnable(14, manager, address));
            ConcurrentHashMap.KeySetView activeKeys = manager.pendingKeys;
            activeKeys.remove(address);
            // The media player is stopped and released only when this was the last pending
            // address; while other addresses are pending it is left alone.
            if (activeKeys.isEmpty()) {
                MediaPlayer player = manager.mediaPlayer;
                if (player != null) {
                    player.stop();
                    manager.mediaPlayer.release();
                    manager.mediaPlayer = null;
                    return;
                }
            }
        } else if (code == -5) {
            // Retries with the same device, address and processor, and this class sets no limit,
            // so each further -5 result starts another reconnect.
            manager.connect(dev, address, cb);
        }
    }
}
