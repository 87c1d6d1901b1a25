/*
 * Multiplexes several unrelated broadcast handlers into one receiver class. The int kind fixed at
 * construction picks a branch in onReceive, and the stored target is cast to the type that branch
 * needs. Kind 0 finishes a notification-click activity. Kind 1 queues a connect-stat task and
 * requests the next trigger. Kind 2 dispatches an idle trigger message, and kind 3 runs sound
 * listeners on a volume change. Every other kind drives a BleManager from Bluetooth adapter state
 * changes.
 */
package app.push.receiver;

import app.netstats.ConnectStatsHolder;
import app.netstats.ConnectStatsRecorder;
import app.netstats.ConnectStatState;
import app.netstats.IdleKeepAliveManager;
import app.netstats.IdleTriggerMessage;
import app.netstats.PushUtils;
import app.netstats.SharedDefaults;
import app.ble.BleManager;
import app.ble.ScanListener;
import app.util3.AndroidUtils;
import app.util3.RunnableConsumer;
import app.util3.SoundManager;
import ad.async.SwitchTask;
import app.logging.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * The kind and target must match: a target of the wrong type for its kind throws
     * ClassCastException the first time a broadcast arrives.
     */
    public MultiActionReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        Object obj = this.target;
        // The kind chosen at construction decides how the target is used.
        switch (i) {
            case 0:
                Logger2.info("clicked activity finish by normal.");
                ((NotificationClickedActivity) obj).finish();
                return;
            case 1:
                ConnectStatState connectStatState = (ConnectStatState) obj;
                if (intent != null && context != null) {
                    try {
                        // Work runs only for this exact action and while enabled is true;
                        // scheduleNext is reached only after the task is queued, so a disabled
                        // state requests no further trigger from here.
                        if ("com.xiaomi.push.PING_TIMER_TASK_trigger_cnt_stat".equals(intent.getAction()) && connectStatState.enabled.get()) {
                            ConnectStatsRecorder connectStatsRecorder = ConnectStatsHolder.recorder;
                            PushUtils.execute(new SwitchTask(6, connectStatsRecorder, context), "ConnectStatMonitor");
                            connectStatState.scheduleNext(context);
                        }
                    } catch (Throwable th) {
                        Logger2.error("ConnectStatsHelper", "Failed to trigger connect stat alarm: " + th.getMessage());
                    }
                }
                return;
            case 2:
                if (intent != null && "com.xiaomi.push.PING_TIMER_TASK_trigger_md_ka".equals(intent.getAction())) {
                    Logger2.debug("HwKaMgr", "[IdleState] trigger task running.");
                    IdleKeepAliveManager idleKeepAliveManager = (IdleKeepAliveManager) obj;
                    // The check is on the class of the shared current value, not on identity with
                    // this target, so any IdleKeepAliveManager held there lets the message
                    // through.
                    if (IdleKeepAliveManager.class.isInstance(SharedDefaults.instance.current.get())) {
                        idleKeepAliveManager.dispatch(new IdleTriggerMessage(1), "intervalTrigger");
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Stream type 3 is AudioManager.STREAM_MUSIC; a missing extra yields -1 and is
                // ignored.
                if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3) {
                    ((CopyOnWriteArrayList) ((SoundManager) obj).listeners).forEach(new RunnableConsumer());
                    return;
                }
                return;
            case 4:
            // Case 4 and every unlisted kind, including negative ones, land here, so their target
            // must be a BleManager.
            default:
                if (!"android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                    // Bond state 12 is BluetoothDevice.BOND_BONDED.
                    if ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(intent.getAction()) && intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1) == 12) {
                        // Bonding finished; nothing to do here.
                        return;
                    }
                    return;
                }
                // Adapter state 10 is STATE_OFF, 13 is STATE_TURNING_OFF and 12 is STATE_ON; the
                // Integer.MIN_VALUE default matches no case.
                switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {
                    case 10:
                    case 13:
                        BleManager bleClient = (BleManager) obj;
                        if (bleClient.scanning && bleClient.bluetoothAdapter != null) {
                            bleClient.stopScan2();
                        }
                        // The gatt is cleared, closed and nulled before errorHandler is told, so
                        // the handler already sees no connection.
                        if (((BleManager) obj).gatt != null) {
                            BleManager.clearAll((BleManager) obj);
                            ((BleManager) obj).gatt.close();
                            ((BleManager) obj).gatt = null;
                            if (((BleManager) obj).errorHandler != null) {
                                AndroidUtils.getString(2132018041);
                                BleManager bleClient2 = (BleManager) obj;
                                bleClient2.errorHandler.onDisconnected(bleClient2);
                                return;
                            }
                            return;
                        }
                        return;
                    case 12:
                        if (((BleManager) obj).gatt != null) {
                            // Bond state 10 is BOND_NONE: if the connected device is no longer
                            // bonded when the adapter comes on, the connection is dropped.
                            if (10 == ((BleManager) obj).gatt.getDevice().getBondState()) {
                                BleManager.clearAll((BleManager) obj);
                                ((BleManager) obj).gatt.close();
                                ((BleManager) obj).gatt = null;
                                BleManager bleClient3 = (BleManager) obj;
                                ScanListener scanListener = bleClient3.errorHandler;
                                if (scanListener != null) {
                                    scanListener.onDisconnected(bleClient3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // With no gatt, a scan request left in the pending fields is started now;
                        // the fields are then nulled so the same request is started once only.
                        BleManager bleClient4 = (BleManager) obj;
                        ArrayList arrayList = bleClient4.pendingFilters;
                        if (arrayList != null) {
                            bleClient4.startScan2(arrayList, bleClient4.pendingSettings, bleClient4.pendingCallback);
                            ((BleManager) obj).pendingFilters = null;
                            ((BleManager) obj).pendingSettings = null;
                            ((BleManager) obj).pendingCallback = null;
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Selects the onReceive branch; fixed for the life of the receiver.
     */
    public final int kind;
    /**
     * Cast to a different type depending on kind.
     */
    public final Object target;
}
