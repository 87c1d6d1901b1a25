package app.analytics;

import android.util.Log;

/**
 * Logs a warning without letting a failing logger reach the caller.
 */
public final class SafeLog {
    private SafeLog() {
    }

    public static void log(String tag, String message) {
        try {
            Log.w(tag, message);
        } catch (RuntimeException ignored) {
            // Logging is best effort.
        }
    }
}
