/*
 * Stand-in for part of the Xiaomi push client service (its keep-alive settings), which no
 * registry serves. Only the members the app calls, written from its callers. No push service runs
 * here: the ping interval is what was stored on the device, -1 when none.
 */
package com.xiaomi.push.service;

import android.content.Context;

public final class N0 {
    private final Context context;

    private N0(Context context) {
        this.context = context;
    }

    public static N0 b(Context context) {
        return new N0(context);
    }

    /** Ping interval of the push connection in seconds, -1 when none was stored. */
    public int a() {
        return context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getInt("ping_interval", -1);
    }

    /** The ping statistics of the push connection. */
    public PingStats c() {
        return new PingStats(context);
    }

    /** Counts of ping outcomes, kept in the push preferences. */
    public static final class PingStats {
        private final Context context;

        PingStats(Context context) {
            this.context = context;
        }

        /** Counts a ping that got no pong in time. */
        public void f() {
            android.content.SharedPreferences prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
            prefs.edit().putInt("ping_timeout_count", prefs.getInt("ping_timeout_count", 0) + 1).apply();
        }
    }
}
