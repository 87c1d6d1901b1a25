/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor) and its
 * job scheduler, merged into the app but part of a push service that is not rebuilt here. Only the
 * members the app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared state of the connection statistics: the context, the network type at the last
 * reconnection, and whether the periodic statistics alarm is enabled.
 */
public class ConnectStatState {
    /** Period of the statistics alarm. */
    public static final long ALARM_PERIOD_MS = 3600000L;
    private static volatile ConnectStatState instance;

    public final Context context;
    public volatile int netType = -1;
    public final AtomicBoolean enabled = new AtomicBoolean(false);

    public ConnectStatState(Context context) {
        this.context = context;
    }

    public static ConnectStatState getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectStatState.class) {
                if (instance == null) {
                    instance = new ConnectStatState(context.getApplicationContext() == null ? context : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static boolean isOnline(Context context) {
        return context != null && NetworkStatusUtils.isAvailable();
    }

    /** ConnectivityManager type of the active network, -1 with none. */
    public static int getNetType() {
        NetworkInfo info = NetworkStatusUtils.getActiveNetwork();
        return info == null ? -1 : info.getType();
    }

    /** Sets the alarm that triggers the next statistics round. */
    public void scheduleNext(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent("com.xiaomi.push.PING_TIMER_TASK_trigger_cnt_stat").setPackage(context.getPackageName());
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, android.os.SystemClock.elapsedRealtime() + ALARM_PERIOD_MS, pending);
    }
}
