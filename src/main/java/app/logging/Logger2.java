/*
 * Static wrappers over android.util.Log. Single-argument methods write under the fixed TAG, and
 * two-argument ones use the caller's tag. The Object[] variants pass their parts through join
 * first. Throwable variants log the throwable's string form as the message with the stack trace
 * attached, and logException and logThrowable both route to error(Throwable).
 */
package app.logging;

import android.util.Log;

/**
 * Log helpers for the push, keep-alive and referrer code: plain messages go under one tag, tagged
 * ones under their own tag; Object[] messages are joined with spaces.
 */
public abstract class Logger2 {
    public static final String TAG = "Logger2";

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, Object[] parts) {
        Log.d(tag, join(parts));
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void info(String tag, Object[] parts) {
        Log.i(tag, join(parts));
    }

    /**
     * log and info(String) both write at info level under TAG, just as e, error(String) and
     * logError all write at error level under TAG.
     */
    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logTagged(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, Object[] parts) {
        Log.w(tag, join(parts));
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * String.valueOf gives the throwable's toString, or "null" for a null argument, and the
     * throwable itself goes as the third argument so its stack trace is printed.
     */
    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    public static void error(String tag, Object[] parts) {
        Log.e(tag, join(parts));
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logTaggedError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        error(throwable);
    }

    /**
     * A space goes before a part only once the builder is non-empty, so {"a", 1, null} gives "a 1
     * null", {"", "b"} gives "b", and an empty array gives "". A null array throws
     * NullPointerException.
     */
    public static String join(Object[] parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
