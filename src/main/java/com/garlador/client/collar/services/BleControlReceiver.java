/*
 * Handles the two broadcast actions sent by the foreground notification's switches, reading an
 * enabled extra that is false when absent. A light toggle goes to every connected device. An
 * anti-lost toggle does too; turning it off also stops and releases the shared media player, and
 * turning it on starts BleForegroundService. Other actions are ignored.
 */
package com.garlador.client.collar.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.ble2.BleCommandConsumer;
import app.ble2.BleConnectConsumer;
import app.session2.DeviceManager;

public class BleControlReceiver extends BroadcastReceiver {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("ACTION_BLE_LIGHT_ON".equals(intent.getAction())) {
            boolean enable = intent.getBooleanExtra("enabled", false);
            DeviceManager.getInstance().getConnectedDevices().forEach(new BleCommandConsumer(context, enable));
        } else if ("ACTION_BLE_ANTI_LOST".equals(intent.getAction())) {
            boolean enable = intent.getBooleanExtra("enabled", false);
            DeviceManager.getInstance().getConnectedDevices().forEach(new BleConnectConsumer(this, context, enable));
            if (!enable) {
                DeviceManager deviceManager = DeviceManager.getInstance();
                MediaPlayer player = deviceManager.mediaPlayer;
                if (player != null) {
                    player.stop();
                    deviceManager.mediaPlayer.release();
                    // The field is nulled after release, so this block cannot stop or release the
                    // same player a second time.
                    deviceManager.mediaPlayer = null;
                }
            }
            if (enable) {
                BleForegroundService.startService(context);
            }
        }
    }
}
