/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework.tools;

/**
 * Text helpers of the SDK.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /**
     * True for null or a text of length 0.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A byte count as readable text in B, KB, MB or GB with two decimals, e.g. 1536 gives
     * "1.50KB".
     */
    public static String humanSize(double bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = bytes;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.2f%s", value, units[unit]);
    }
}
