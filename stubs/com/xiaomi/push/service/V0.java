/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

import android.content.Context;

/**
 * Registration of this device with the push service. The device is not registered: there is no
 * app id and no registration id.
 */
public final class V0 {
    public static String a;

    private V0() {
    }

    public static String c(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE).getString("regId", null);
    }
}
