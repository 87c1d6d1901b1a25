/*
 * Runs a started service that goes to the foreground for walking tracking and keeps its state in
 * static flags that other code can read. onCreate sets running; onStartCommand checks location
 * permission and then either posts a permission prompt and stops, or goes foreground with a
 * walking notification, sets tracking and starts a worker thread. Both start paths go through
 * startForegroundSafely, which on failure stops the service, clears both flags and, where
 * notifications are allowed, posts the notification from showActionNotification. onDestroy
 * detaches both listeners, quits the looper if one is held, posts null to locationLiveData and
 * clears the flags.
 */
package com.garlador.client.services;

import app.util3.ActivityHelper;
import app.util3.LocationClient;
import app.util3.SensorState;

import app.walk.callbacks.WalkSensorListener;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import post.ui.ModeLocationListener;

import com.huawei.hms.framework.common.c;
import com.garlador.client.R;
import com.tencent.mapsdk.internal.FollowUpTask;

public class LocationService extends Service {
    /**
     * Static, so it outlives any one service instance; onDestroy posts null into it, and that is
     * the value observers see after the service ends.
     */
    public static final MutableLiveData locationLiveData = new MutableLiveData<>();
    /**
     * Volatile, so a write is seen by other threads without locking; running becomes true in
     * onCreate and false on destroy or on a failed start.
     */
    public volatile static boolean running = false;
    /**
     * Guards onStartCommand: while it is true, further start commands return START_STICKY without
     * building notifications or starting another thread.
     */
    public volatile static boolean tracking = false;
    public int locationCount;
    /**
     * -1 means no start id is held; onDestroy resets it to this value.
     */
    public int pendingStartId = -1;

    final public WalkSensorListener locationListener = new WalkSensorListener(this, 1);

    final public ModeLocationListener stateListener = new ModeLocationListener(this, 4);

    /**
     * When it is non-null at destroy time, it is stopped with quitSafely, which lets messages
     * already due be delivered before the loop ends, and the reference is then dropped.
     */
    public Looper looper;

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        tracking = false;
    }

    @Override
    public void onDestroy() {
        LocationClient.getInstance().removeListener(stateListener);
        SensorState.sensorManager.unregisterListener(locationListener);
        pendingStartId = -1;
        if (looper != null) {
            looper.quitSafely();
            looper = null;
        }
        locationLiveData.postValue(null);
        running = false;
        tracking = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (tracking) {
            return START_STICKY;
        }
        // Both notifications below are built with the channel-name string as their channel id.
        ActivityHelper.createNotificationChannel(this,
                getString(R.string.walking_foreground_notification_channel_name),
                getString(R.string.walking_foreground_notification_channel_description));
        // Access counts as granted when either fine or coarse location is held; the prompt path
        // runs only when both are missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Intent i_walking = new Intent();
            i_walking.setClassName(this, "com.garlador.client.ui.SplashActivity");
            i_walking.putExtra("router", "https://www.garlador.com/app/walking/index");
            // All PendingIntents in this class use request code 0 and the same component, so they
            // match one another; FLAG_UPDATE_CURRENT makes each new call replace the extras of the
            // existing one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i_walking, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat
                    .Builder(this, getString(R.string.walking_foreground_notification_channel_name))
                    .setContentTitle(getString(R.string.permission_notification_title))
                    .setContentText(getString(R.string.permission_notification_content))
                    .setSmallIcon(R.drawable.logo_round)
                    .setContentIntent(pendingIntent)
                    .build();

            // If the caller used startForegroundService, Android requires startForeground soon
            // after start even when the service stops at once, so the prompt itself serves as the
            // foreground notification before stopSelf.
            startForegroundSafely(startId, notification);

            // stopSelf(startId) stops the service only if startId belongs to the most recent start
            // request.
            stopSelf(startId);
            running = false;
            tracking = false;
            return START_NOT_STICKY;
        }

        Intent i_walking = new Intent();
        i_walking.setClassName(this, "com.garlador.client.ui.SplashActivity");
        i_walking.putExtra("router", "https://www.garlador.com/app/walking/index");
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i_walking, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat
                .Builder(this, getString(R.string.walking_foreground_notification_channel_name))
                .setContentTitle(getString(R.string.walking_notification_title))
                .setContentText(getString(R.string.walking_notification_content))
                .setSmallIcon(R.drawable.logo_round)
                .setContentIntent(pendingIntent)
                .build();

        // On failure, startForegroundSafely has already stopped the service and cleared both
        // flags, so tracking is never set.
        if (!startForegroundSafely(startId, notification)) {
            return START_NOT_STICKY;
        }

        // Set before the thread starts, so a start command that arrives while the thread is
        // running takes the early return at the top.
        tracking = true;

        new Thread(
                new FollowUpTask(this, 18)
        ).start();

        // START_STICKY asks the system to recreate the service after it is killed; the restart
        // calls onStartCommand again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    /**
     * Returns true once the service is in the foreground. From API 29 (Q) the call goes through
     * c.r; below that, startForeground is used with id 101. Any RuntimeException is caught here,
     * so callers only need to check the boolean.
     */
    public boolean startForegroundSafely(int startId, Notification notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                c.r(this, notification);
            } else {
                startForeground(101, notification);
            }
            return true;
        } catch (RuntimeException e) {
            android.util.Log.w("LocationService", "Unable to start foreground location service.", e);
            stopSelf(startId);
            running = false;
            tracking = false;
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older
            // versions the notification is always attempted. The inner catch keeps a
            // SecurityException from notify inside this failure path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                try {
                    showActionNotification();
                } catch (SecurityException securityException) {
                    android.util.Log.w("LocationService", "Unable to show LocationService action notification.", securityException);
                }
            }
            return false;
        }
    }

    /**
     * Posts under the fixed id 999, so a repeated failure replaces the earlier notification and
     * does not stack. Auto-cancel removes it when it is tapped. Title and text come from numeric
     * resource ids.
     */
    public void showActionNotification() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.garlador.client.ui.SplashActivity");
        intent.putExtra("router", "https://www.garlador.com/app/walking/index");
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat
                .Builder(this, getString(R.string.walking_foreground_notification_channel_name))
                .setContentTitle(getString(2132017950))
                .setContentText(getString(2132017946))
                .setSmallIcon(R.drawable.logo_round)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();

        NotificationManagerCompat.from(this).notify(999, notification);
    }
}
