/*
 * Stand-in for the vivo push SDK's log helper (shrinker name com.vivo.push.util.w_2), which no
 * registry serves. Only the member the app calls, written from its caller.
 */
package com.vivo.push.util;

import android.util.Log;

public final class w_2 {
    private w_2() {
    }

    /**
     * Logs an error message under tag.
     */
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
