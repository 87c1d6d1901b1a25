package app.session2;

import android.content.Context;
import android.widget.Toast;

import app.ble.BleManager;
import app.event.DeviceStatusCommand;

/**
 * Runs on the main thread with the device's reply to the anti-lost on/off command sent from the
 * notification. On success (code 0) a fresh status is requested from the device, so the new
 * anti-lost state reaches the status listeners; on failure the reply's message, if any, is shown.
 */
public final class AntiLostResultTask implements Runnable {
    public final int code;
    public final Context context;
    public final BleManager device;
    public final String message;

    public AntiLostResultTask(int code, Context context, BleManager device, String message) {
        this.code = code;
        this.context = context;
        this.device = device;
        this.message = message;
    }

    @Override
    public void run() {
        if (code == 0) {
            DeviceManager.getInstance().sendFragmented(device, new DeviceStatusCommand(), null);
        } else if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
