/*
 * Stand-in for part of the Xiaomi push (MiPush) SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No Xiaomi push service runs on this device.
 */
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that receives push messages and commands.
 */
public class PushMessageHandler extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Hands an intent to the handler service.
     */
    public static void a(Context context, Intent intent) {
        context.startService(intent);
    }
}
