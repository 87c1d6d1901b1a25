/*
 * Forwards a BLE response to a single target object according to kind, and in three of the
 * branches it treats the codes 200 and -2 differently from all others. Depending on the kind, it
 * passes the response to a ResponseProcessor2, fans it out to the DeviceManager's observers, or
 * reports it to one of three activities on the UI thread.
 */
package app.session2;

import android.app.Activity;
import android.widget.Toast;

import app.ble.ResponseCallback;
import app.task2.TaskRunnable;

import com.garlador.client.collar.ui.BlinkerSettingActivity;
import com.garlador.client.collar.ui.ConnectBTDeviceActivity;
import com.garlador.client.collar.ui.DeviceInfoActivity;

import tasks.ScrollToPositionTask;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ResponseHandler implements ResponseCallback {
    public final int kind;
    public final Object target;

    public ResponseHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(int code, String message, byte[] payload) {
        Object targetObj = target;
        switch (kind) {
            case 0:
                // Codes 200 and -2 are swallowed; every other code, including 0, reaches the
                // processor.
                if (code != 200 && code != -2) {
                    ((ResponseProcessor2) targetObj).onResult(code, message, payload);
                }
                return;
            case 1:
                {
                    CopyOnWriteArraySet listeners = ((DeviceManager) targetObj).observers;
                    // CopyOnWriteArraySet iterates over a snapshot, so any observer added by a
                    // callback during this loop is not called this time.
                    for (ResponseCallback callback : (CopyOnWriteArraySet<ResponseCallback>) listeners) {
                        callback.onResult(code, message, payload);
                    }
                    // Observers stay registered while the code is 200 or -2 and are all dropped
                    // after any other code, so a registration lasts until the first code outside
                    // those two.
                    if (code != 200 && code != -2) {
                        listeners.clear();
                    }
                    return;
                }
            case 2:
                {
                    int defaultMode = BlinkerSettingActivity.DEFAULT_MODE;
                    Activity activity = (BlinkerSettingActivity) targetObj;
                    // The raw code and the constant 8 go to ScrollToPositionTask, which runs on
                    // the UI thread.
                    activity.runOnUiThread(new ScrollToPositionTask(activity, code, 8));
                    return;
                }
            case 3:
                {
                    ConnectBTDeviceActivity activity = (ConnectBTDeviceActivity) targetObj;
                    activity.getClass();
                    if (code != 200 && code != -2 && message != null) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    Activity activity = (DeviceInfoActivity) targetObj;
                    // This branch tests only for code 0, so codes 200 and -2 do produce a message
                    // here, unlike in branch 3.
                    if (code != 0 && message != null) {
                        activity.runOnUiThread(new TaskRunnable(21, activity, message));
                    }
                    return;
                }
        }
    }
}
