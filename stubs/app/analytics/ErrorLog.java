/*
 * Stand-in for the logging helper of the OPPO/HeyTap push SDK (mcssdk), which no registry serves.
 * Only the members the app's push code calls (app.push2.MessageParser, liquid.*), written from
 * them. Lines go to logcat, and only while logging is switched on.
 */
package app.analytics;

import android.util.Log;

public final class ErrorLog {
    /** The tag the SDK's own lines carry. */
    public static final String TAG = "mcssdk---";

    /** Logging is off until the app switches it on. */
    public static volatile boolean enabled;

    private ErrorLog() {
    }

    public static void log(String message) {
        log(TAG, message);
    }

    public static void log(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    /** A line under the SDK tag, prefixed with the caller's own short tag. */
    public static void logWithTag(String tag, String message) {
        if (enabled) {
            Log.d(TAG, tag + ": " + message);
        }
    }
}
