/*
 * Adapts one ResponseCallback to five result consumers chosen by an integer kind, with two untyped
 * references whose types depend on that kind. Kind 0 records an RSSI sample for the connected
 * device in the DeviceManager's history and then schedules the next step on the manager's
 * scheduler. Kind 1 stores a ResponseProcessor2 in the BleManager's keyed requests on success.
 * Kinds 2 and 3, and any other value, hand the code and message to a UI component on its main
 * thread. The payload is never read.
 */
package app.session2;

import android.view.View;

import app.ble.BleManager;
import app.ble.ResponseCallback;
import app.task2.TaskRunnable;

import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.collar.ui.ConnectBTDeviceActivity;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

public final class CallbackAdapter implements ResponseCallback {
    /**
     * Selects the branch in onResult; 0, 1, 2 and 3 each have a branch, and any other value takes
     * the default branch, which expects a PetBlinkerLightViewModel in first and a View in second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(int code, String message, byte[] payload) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    BleManager client = (BleManager) second;
                    DeviceManager manager = (DeviceManager) first;
                    if (code == 0) {
                        // The history entry is keyed by the connected address; when there is no
                        // entry for it, the sample is dropped but the follow-up is still
                        // scheduled.
                        RssiHistory store = (RssiHistory) manager.rssiHistory.get(client.getConnectedAddress());
                        if (store != null) {
                            // Average with the latest sample and keep at most 10 samples
                            int value = client.rssi;
                            ArrayDeque samples = store.samples;
                            if (!samples.isEmpty()) {
                                // Integer division truncates toward zero: a last sample of -60 and
                                // a new reading of -71 give -131 / 2 = -65.
                                value = (((Integer) samples.peekLast()).intValue() + value) / 2;
                            }
                            if (samples.size() >= 10) {
                                samples.pollFirst();
                            }
                            samples.addLast(value);
                        }
                    }
                    manager.getClass();
                    // The task is scheduled two seconds later whether the result succeeded or not,
                    // so a failed reading does not stop the follow-up.
                    TaskRunnable task = new TaskRunnable(16, manager, client);
                    TimeUnit unit = TimeUnit.SECONDS;
                    manager.scheduler.schedule(task, 2L, unit);
                    return;
                }
            case 1:
                {
                    BleManager client = (BleManager) second;
                    if (code == 0) {
                        // Stored only when code is 0, under a fixed key made of two UUIDs joined
                        // by a colon.
                        client.keyedRequests.put("0000fdb3-0000-1000-8000-00805f9b34fb:0000ff18-0000-1000-8000-00805f9b34fb", (ResponseProcessor2) first);
                    }
                    return;
                }
            case 2:
                {
                    CollarMainViewModel model = (CollarMainViewModel) first;
                    model.getClass();
                    View view = (View) second;
                    // Posted through the View so that the model is handled on the UI thread; the
                    // trailing 2 here, and 4 in the default branch, are passed to
                    // CommandResultRunnable unchanged.
                    view.post(new CommandResultRunnable(model, view, code, message, 2));
                    return;
                }
            case 3:
                {
                    ConnectBTDeviceActivity activity = (ConnectBTDeviceActivity) first;
                    activity.getClass();
                    String text = (String) second;
                    // Unlike kind 2 and the default, this branch passes the stored text as well as
                    // the message, and it uses the activity's UI thread instead of a View.
                    activity.runOnUiThread(new CommandResultRunnable(activity, code, text, message));
                    return;
                }
            default:
                {
                    PetBlinkerLightViewModel model = (PetBlinkerLightViewModel) first;
                    model.getClass();
                    View view = (View) second;
                    view.post(new CommandResultRunnable(model, view, code, message, 4));
                    return;
                }
        }
    }

    /**
     * Shortcut for kind 1: the processor goes into first and the device into second, which matches
     * the casts in that branch.
     */
    public CallbackAdapter(BleManager device, ResponseProcessor2 processor) {
        kind = 1;
        this.second = device;
        first = processor;
    }
}
