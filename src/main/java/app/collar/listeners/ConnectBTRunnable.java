/*
 * Two actions for the Bluetooth connect screen, chosen by kind. Kind 0 marks scanning as paused
 * and closes the activity. Any other kind shows a short toast when the activity has no MAC and
 * otherwise does nothing.
 */
package app.collar.listeners;

import android.widget.Toast;

import com.garlador.client.collar.ui.ConnectBTDeviceActivity;

public final class ConnectBTRunnable implements Runnable {
    public final ConnectBTDeviceActivity activity;
    public final int kind;

    public ConnectBTRunnable(ConnectBTDeviceActivity connectBTDeviceActivity, int i) {
        this.kind = i;
        this.activity = connectBTDeviceActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The flag is set before finish() is called.
                this.activity.scanPaused = true;
                this.activity.finish();
                return;
            default:
                if (this.activity.mac == null) {
                    Toast.makeText(this.activity, 2132018039, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
