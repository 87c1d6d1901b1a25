/*
 * Keeps a foreground service running while collar devices have anti-lost monitoring on, with a
 * notification whose switches send broadcasts to BleControlReceiver carrying the inverted state.
 * The first start command creates the notification channel, checks Bluetooth or location
 * permission, and enters the foreground. Later start commands reconcile activeKeys with each
 * connected device's latest DeviceStatusCommand, start or end listening per device, and stop the
 * service when nothing is left to monitor. The static isForeground flag picks between these two
 * paths, and onDestroy undoes listening for every tracked address.
 */
package com.garlador.client.collar.services;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.ble.BleManager;
import app.ble2.BleEventListener;
import app.ble2.RemoteViewsHelper;
import app.event.DeviceStatusCommand;
import app.session2.DeviceManager;
import app.util3.ActivityHelper;

import com.garlador.client.collar.R;
import com.garlador.client.core.EventLiveData;
import com.tencent.mapsdk.internal.FollowUpTask;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class BleForegroundService extends Service {

    public Looper workerLooper;
    /**
     * Addresses whose monitoring this service turned on through stopListening with true. It is a
     * concurrent key set, so the loop in onDestroy does not fail if the set changes during
     * iteration.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> activeKeys = ConcurrentHashMap.newKeySet();
    public volatile static boolean isRunning = false;
    /**
     * Stays false until the first start command has entered the foreground, so a later command
     * knows to take the reconcile path.
     */
    public volatile static boolean isForeground = false;

    /**
     * Initial switch states for the first notification, both on.
     */
    public boolean lightEnabled = true;
    public boolean antiLostEnabled = true;
    public final BleEventListener callback = new BleEventListener(this, 0);

    /**
     * The caller's context issues the start, so the service must then enter the foreground
     * promptly, as the platform requires for startForegroundService.
     */
    public static void startService(Context context) {
        Intent serviceIntent = new Intent(context.getApplicationContext(), BleForegroundService.class);
        ContextCompat.startForegroundService(context, serviceIntent);
    }

    /**
     * Each switch's PendingIntent carries the negation of its current state, so a tap asks the
     * receiver for the opposite. The request codes 0, 1 and 2 keep the three PendingIntents apart.
     * FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent, so the toggled
     * value stays current. Only the expanded view gets the anti-lost switch.
     */
    public final Notification buildNotification(boolean isLightOn, boolean isAntiLost) {

        Intent intent = new Intent();
        intent.setClassName(this, "com.garlador.client.ui.SplashActivity");
        intent.putExtra("router", "https://www.garlador.com/app/device/all");
        PendingIntent openAppPI = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent lightIntent = new Intent(this, BleControlReceiver.class);
        lightIntent.setAction("ACTION_BLE_LIGHT_ON");
        lightIntent.putExtra("enabled", !isLightOn);
        PendingIntent lightPI = PendingIntent.getBroadcast(this, 1, lightIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent antiIntent = new Intent(this, BleControlReceiver.class);
        antiIntent.setAction("ACTION_BLE_ANTI_LOST");
        antiIntent.putExtra("enabled", !isAntiLost);
        PendingIntent antiPI = PendingIntent.getBroadcast(this, 2, antiIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews smallView = new RemoteViews(getPackageName(), 2131559199);
        RemoteViews largeView = new RemoteViews(getPackageName(), 2131559200);

        CharSequence lightSwitchText = getString(isLightOn ? 2132018947 : 2132018949);
        smallView.setTextViewText(R.id.title, lightSwitchText);
        largeView.setTextViewText(R.id.title, lightSwitchText);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Android 12 及以上
            int lightOnColor = isLightOn ? 2131099728 : 2131099811;
            // If this RemoteViews method is missing at runtime, the error is swallowed and the
            // switch keeps its default background.
            try {
                smallView.setColorStateList(R.id.light_switch, "setBackgroundTintList", lightOnColor);
                largeView.setColorStateList(R.id.light_switch, "setBackgroundTintList", lightOnColor);
            } catch (NoSuchMethodError ignored) {
            }
        }

        // The color filter is applied on every API level, separately from the version-gated
        // background tint.
        int tintColor = getColor(isLightOn
                ? 2131099727
                : 2131099720);
        smallView.setInt(R.id.light_switch, "setColorFilter", tintColor);
        largeView.setInt(R.id.light_switch, "setColorFilter", tintColor);

        CharSequence antiLostSwitchText = getString(isAntiLost ? 2132018947 : 2132018949);
        largeView.setTextViewText(R.id.anti_lost_text, antiLostSwitchText);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Android 12 及以上
            int color = isAntiLost ? 2131099728 : 2131099811;
            try {
                RemoteViewsHelper.setBackgroundTint(largeView, color);
            } catch (NoSuchMethodError ignored) {
            }
        }

        int tintColorAntiTint = isAntiLost
                ? getColor(2131099727)
                : getColor(2131099720);
        largeView.setInt(R.id.anti_lost_switch, "setColorFilter", tintColorAntiTint);

        smallView.setOnClickPendingIntent(R.id.light_switch, lightPI);
        largeView.setOnClickPendingIntent(R.id.light_switch, lightPI);
        largeView.setOnClickPendingIntent(R.id.anti_lost_switch, antiPI);

        // The channel id comes from the same string resource that onStartCommand uses to create
        // the channel. The notification is ongoing and wraps the custom views in the decorated
        // style.
        return new NotificationCompat.Builder(this, getString(2132017943))
                .setContentTitle(getString(2132017287))
                .setContentText(getString(2132017285))
                .setSmallIcon(2131231946)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(openAppPI)
                .setCustomContentView(smallView)
                .setCustomBigContentView(largeView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOngoing(true)
                .build();
    }

    /**
     * Notification with no switches that opens the app on tap and dismisses itself when tapped.
     */
    public final Notification buildPermissionNotification() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.garlador.client.ui.SplashActivity");
        intent.putExtra("router", "https://www.garlador.com/app/device/all");

        PendingIntent openAppPI = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Builder(this, getString(2132017943))
                .setContentTitle(getString(2132017288))
                .setContentText(getString(2132017286))
                .setSmallIcon(2131231946)
                .setContentIntent(openAppPI)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();
    }
    
    @Override
    public final void onCreate() {
        super.onCreate();
        // A new instance starts with isForeground false, so its first start command runs the full
        // setup path.
        isRunning = true;
        isForeground = false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // For each connected device with a known status, this branch starts listening when
        // anti-lost is on but the address is untracked, and stops listening when anti-lost is off
        // but the address is tracked. Example: a tracked address whose status now shows antiLost
        // false gets stopListening with false and is removed. If that empties the set, the service
        // stops.
        if (isForeground) {
            // 重启的情况
            ArrayList<BleManager> sessions = DeviceManager.getInstance().getConnectedDevices();
            // With no connected devices the service stops but still returns START_STICKY.
            if (sessions.isEmpty()) {
                stopSelf();
                return START_STICKY;
            }
            for (BleManager session : sessions) {
                String key = session.getConnectedAddress();
                EventLiveData statusLive = DeviceManager.getInstance().getLiveData(key);
                if (statusLive == null) continue;
                DeviceStatusCommand status = (DeviceStatusCommand) statusLive.value;
                if (status == null) continue;
                if (activeKeys.contains(key)) {
                    // 监控中设备
                    if (!status.antiLost) {
                        DeviceManager.getInstance().stopListening(this, key, false, callback);
                        activeKeys.remove(key);
                    }
                } else {
                    if (status.antiLost) {
                        DeviceManager.getInstance().stopListening(this, key, true, callback);
                        activeKeys.add(key);
                    }
                }
            }
            if (activeKeys.isEmpty()) {
                stopSelf();
            }
            return START_STICKY;
        }
        // 创建通知通道
        ActivityHelper.createChannel(this, getString(2132017943), getString(2132017944));

        // 检查蓝牙和定位权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Even when permission is missing, startForeground is called with the permission
            // notice, because a service started through startForegroundService must enter the
            // foreground. START_NOT_STICKY then keeps the system from recreating it.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                startForeground(102, buildPermissionNotification());
                stopSelf();
                isForeground = false;
                return START_NOT_STICKY;
            }
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                startForeground(102, buildPermissionNotification());
                stopSelf();
                isForeground = false;
                return START_NOT_STICKY;
            }
        }
        // 构建通知并启动前台服务
        Notification notification = buildNotification(lightEnabled, antiLostEnabled);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            try {
                // Android 12 及以上版本
                com.huawei.hms.framework.common.c.q(this, notification);
            } catch (ForegroundServiceStartNotAllowedException e) {
                stopSelf();
                isForeground = false;
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return START_NOT_STICKY;
                }
                NotificationManagerCompat.from(this).notify(998, buildPermissionNotification());
                return START_NOT_STICKY;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上版本（Android 12 以下）
            com.huawei.hms.framework.common.c.q(this, notification);
        } else {
            // Android 9 及以下版本
            startForeground(102, notification);
        }

        // Reached only after the foreground call succeeds, so every later command takes the
        // reconcile branch.
        isForeground = true;

        // A new thread is started for FollowUpTask each time this setup path completes.
        new Thread(new FollowUpTask(this, 14)).start();

        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        // 关闭防丢和夜灯
        for (String key : activeKeys) {
            EventLiveData statusLive = DeviceManager.getInstance().getLiveData(key);
            if (statusLive == null) continue;
            DeviceStatusCommand status = (DeviceStatusCommand) statusLive.value;
            if (status != null && !status.lightOn) {
                DeviceManager.getInstance().removeStatusListener(this, key, callback);
            } else {
                DeviceManager.getInstance().stopListening(this, key, false, callback);
            }

        }
        if (workerLooper != null) {
            workerLooper.quitSafely();
            workerLooper = null;
        }
        isRunning = false;
        isForeground = false;
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }
}
