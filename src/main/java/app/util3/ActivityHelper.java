package app.util3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garlador.client.R;

/**
 * Notification channel and settings helpers shared by screens and services.
 */
public abstract class ActivityHelper {

    /** Whether the app may post notifications. */
    public static boolean isAvailable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isAlive(Context context) {
        return isAvailable(context);
    }

    public static boolean isInactive(Context context) {
        return isAvailable(context);
    }

    public static boolean isNotificationsDisabled(Context context) {
        return !isAvailable(context);
    }

    /** Whether the device has NFC and it is switched on. */
    public static boolean isPermissionGranted(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /** Opens the system NFC settings. */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Opens this app's notification settings, before the screen closes. */
    public static void prepareFinish(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Creates (or updates) a notification channel with default importance. */
    public static void createChannel(Context context, String id, String name) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /** Creates a channel whose id is its name, with a description. */
    public static void createNotificationChannel(Context context, String name, String description) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(name, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * A notification on the channel named channelName that opens intent when tapped and then
     * disappears. The channel is created when missing.
     */
    public static Notification buildNotification(Context context, Intent intent, String channelName, String title, String content) {
        createNotificationChannel(context, channelName, title);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, channelName)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.logo_round)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }
}
