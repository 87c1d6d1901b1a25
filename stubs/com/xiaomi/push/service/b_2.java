/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.Intent;

/**
 * Hands intents to the push service.
 */
public final class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 b(Context context) {
        return new b_2(context.getApplicationContext() == null ? context : context.getApplicationContext());
    }

    public void c(Intent intent) {
        context.startService(intent);
    }
}
