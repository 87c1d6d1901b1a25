/*
 * Routes a BLE response to one of five handlers selected by kind, using three untyped references
 * that each branch casts to its own types. Kind 0 completes a status subscription on the
 * DeviceManager: on success it registers the listener, enables notifications, reports success and
 * requests the current device status. The other kinds pass the code and message to a popup, to a
 * receiver's main Handler or to a view model, and every one of them posts to the main thread. The
 * payload is never read.
 */
package app.session2;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.ble.BleManager;
import app.ble.ResponseCallback;
import app.event.DeviceStatusCommand;
import app.ui.popup2.ResultRunnable;
import app.ui.popups.ModePopup;

import collar.DurationOption;

import com.garlador.client.collar.services.BleControlReceiver;
import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;

public final class DispatchingCallback implements ResponseCallback {
    public final int kind;
    public final Object target;
    public final Object second;
    public final Object third;

    public DispatchingCallback(int kind, Object target, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onResult(int code, String message, byte[] payload) {
        switch (this.kind) {
            case 0:
                {
                    DeviceManager manager = (DeviceManager) this.target;
                    ResultCallback callback = (ResultCallback) this.third;
                    if (code == 0) {
                        // second holds the device key; when no connection is stored for that key,
                        // or the device is no longer connected, the callback is never called on
                        // this path.
                        BleManager device = (BleManager) manager.connections.get((String) second);
                        if (device != null && device.isConnected()) {
                            manager.setStatusListener((String) second, true, callback);
                            manager.enableNotifications(device);
                            // The listener and notifications are set up before the
                            // DeviceStatusCommand is sent, so a reply that arrives through
                            // notifications finds them ready; the send itself passes no callback.
                            callback.onResult(0, null);
                            manager.sendFragmented(device, new DeviceStatusCommand(), null);
                        }
                    } else {
                        manager.getClass();
                        // Failure is passed on with the same code and no command.
                        callback.onResult(code, null);
                    }
                    return;
                }
            case 1:
                {
                    ModePopup popup = (ModePopup) this.target;
                    popup.getClass();
                    ComponentActivity activity = (ComponentActivity) this.third;
                    View view = (View) second;
                    view.post(new ResultRunnable(popup, code, activity, view, message));
                    return;
                }
            case 2:
                {
                    Handler handler = ((BleControlReceiver) this.target).mainHandler;
                    Context context = (Context) second;
                    BleManager device = (BleManager) this.third;
                    // Runs on the BleControlReceiver's main Handler, which receives the context
                    // and device for the follow-up task.
                    handler.post(new AntiLostResultTask(code, context, device, message));
                    return;
                }
            case 3:
                {
                    CollarMainViewModel model = (CollarMainViewModel) this.target;
                    model.getClass();
                    DurationOption option = (DurationOption) this.third;
                    View view = (View) second;
                    // The last argument, 1 here and 2 in the default branch, is handed to
                    // ResultRunnable together with the chosen DurationOption.
                    view.post(new ResultRunnable(model, code, option, message, view, 1));
                    return;
                }
            default:
                {
                    PetBlinkerLightViewModel model = (PetBlinkerLightViewModel) this.target;
                    model.getClass();
                    DurationOption option = (DurationOption) this.third;
                    View view = (View) second;
                    view.post(new ResultRunnable(model, code, option, message, view, 2));
                    return;
                }
        }
    }
}
