/*
 * Shows a short Toast, attached to the given activity, with the message of each Throwable an Rx
 * stream reports. Both modes run identical code.
 */
package app.walk.callbacks;

import android.widget.Toast;

import androidx.activity.ComponentActivity;

import io.reactivex.functions.Consumer;

public final class ToastErrorConsumer implements Consumer {
    public final int mode;
    public final ComponentActivity activity;

    public ToastErrorConsumer(ComponentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error;
        switch (mode) {
            case 0:
                // The cast expects a Throwable, which is what Rx error callbacks deliver.
                error = (Throwable) obj;
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                error = (Throwable) obj;
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
