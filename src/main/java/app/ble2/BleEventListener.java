/*
 * Routes device results to one of four hosts, chosen by kind; the ContextWrapper must be the class
 * that kind expects or the cast throws ClassCastException. Kind 1, and any kind other than 0 to 2,
 * wrap the result in a DeviceStatusUiTask posted with runOnUiThread on the host activity. Kind 2
 * forwards only code-0 QueryCommand results to a TaskRunnable on the UI thread. Kind 0 rebuilds
 * the foreground service's light and anti-lost flags from every connected device's cached status.
 * It then either reposts the service notification or stops the service.
 */
package app.ble2;

import android.app.Notification;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import app.ble.BleManager;
import app.event.DeviceCommand;
import app.event.DeviceStatusCommand;
import app.event.DeviceStatusNotifyCommand;
import app.event.QueryCommand;
import app.session2.DeviceManager;
import app.session2.ResultCallback;
import app.task2.TaskRunnable;

import com.garlador.client.collar.services.BleForegroundService;
import com.garlador.client.collar.ui.CollarMainActivity;
import com.garlador.client.collar.ui.DeviceInfoActivity;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;
import com.garlador.client.core.EventLiveData;

import java.util.ArrayList;

public final class BleEventListener implements ResultCallback {
    // Selects which target this listener forwards to.
    public final int kind;
    public final ContextWrapper wrapper;

    public BleEventListener(ContextWrapper contextWrapper, int kind) {
        this.kind = kind;
        this.wrapper = contextWrapper;
    }

    @Override
    public final void onResult(int code, DeviceCommand e) {
        switch (this.kind) {
            // Any kind other than 0, 1 and 2 lands here, so the wrapper must then be a
            // PetBlinkerLightActivity.
            default: {
                PetBlinkerLightActivity blinkerActivity = (PetBlinkerLightActivity) this.wrapper;
                blinkerActivity.runOnUiThread(new DeviceStatusUiTask(code, blinkerActivity, 4, e));
                break;
            }
            case 1: {
                CollarMainActivity collarMainActivity = (CollarMainActivity) this.wrapper;
                collarMainActivity.runOnUiThread(new DeviceStatusUiTask(code, collarMainActivity, 3, e));
                break;
            }
            case 2: {
                DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) this.wrapper;
                // Only code 0 carrying a QueryCommand reaches the activity; every other code or
                // command type is dropped silently.
                switch (code) {
                    default: {
                        return;
                    }
                    case 0: {
                        if (!(e instanceof QueryCommand)) return;
                        QueryCommand queryCommand = (QueryCommand) e;
                        deviceInfoActivity.runOnUiThread(new TaskRunnable(20, deviceInfoActivity, queryCommand));
                    }
                }
                break;
            }
            case 0: {
                boolean running = BleForegroundService.isRunning;
                BleForegroundService foregroundService = (BleForegroundService) this.wrapper;
                // The event only triggers the update. It must be a non-null status or
                // status-notify command, but the flags are rebuilt from cached live data, not from
                // e.
                if (e == null) return;
                if (!(e instanceof DeviceStatusCommand || e instanceof DeviceStatusNotifyCommand)) return;
                boolean found = false;
                boolean anyLightOn = false;
                boolean anyAntiLost = false;
                // Aggregate the last known status of every client.
                for (BleManager client : (ArrayList<BleManager>) DeviceManager.getInstance().getConnectedDevices()) {
                    EventLiveData eventLiveData = DeviceManager.getInstance().getLiveData(client.getConnectedAddress());
                    if (eventLiveData == null) continue;
                    // Cached values must be DeviceStatusCommand or null; any other type throws
                    // ClassCastException here.
                    DeviceStatusCommand deviceStatusCommand = (DeviceStatusCommand) eventLiveData.value;
                    if (deviceStatusCommand == null) continue;
                    if (deviceStatusCommand.lightOn) {
                        anyLightOn = true;
                    }
                    if (deviceStatusCommand.antiLost) {
                        found = true;
                        anyAntiLost = true;
                        continue;
                    }
                    // found records that at least one device had a cached status; anti-lost
                    // devices set it before their continue.
                    found = true;
                }
                // With no cached status on any device, the service flags and notification are left
                // as they are.
                if (!found) return;
                // Unchanged flags skip the repost. Example: devices {light off, anti-lost on} and
                // {light on, anti-lost off} give true, true; if the service already holds true,
                // true, nothing happens.
                if (foregroundService.lightEnabled == anyLightOn && foregroundService.antiLostEnabled == anyAntiLost)
                    return;
                foregroundService.lightEnabled = anyLightOn;
                foregroundService.antiLostEnabled = anyAntiLost;
                // Flags are stored before this test so the next result compares against them; with
                // no light on, the service stops even when anti-lost is on.
                if (!anyLightOn) {
                    Log.d("BleSession", "stopSelf");
                    foregroundService.stopSelf();
                    break;
                }
                Notification notification = foregroundService.buildNotification(anyLightOn, anyAntiLost);
                // Posting under id 102 replaces the notification previously posted with that id.
                NotificationManagerCompat.from(foregroundService).notify(102, notification);
                break;
            }
        }
    }
}
