/*
 * Handles a device reply by kind: kind 0 drops it, and any other kind may show the message as a
 * short toast on AndroidUtils.app.
 */
package app.ble2;

import android.widget.Toast;

import app.ble.ResponseCallback;
import app.util3.AndroidUtils;

import com.garlador.client.collar.services.BleControlReceiver;

public final class ToastResponseCallback implements ResponseCallback {
    // Selects which variant of the callback runs.
    public final int kind;

    public ToastResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(int code, String message, byte[] data) {
        switch (this.kind) {
            default: {
                // Codes 200 and -2 stay silent, as does a null message; e.g. code 400 with message
                // "x" shows "x".
                if (code == 200 || code == -2 || message == null) break;
                Toast.makeText(AndroidUtils.app, message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 0: {
                // The result is ignored.
                int value = BleControlReceiver.defaultValue;
            }
        }
    }
}
