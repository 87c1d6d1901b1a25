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
}
