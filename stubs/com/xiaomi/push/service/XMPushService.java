/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service. It offers no binding and keeps only why its (never made) connection was last
 * closed.
 */
public class XMPushService extends Service {
    private int lastCloseReason;
    private Exception lastCloseError;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Closes the push connection for the given reason.
     */
    public void a(int reason, Exception error) {
        lastCloseReason = reason;
        lastCloseError = error;
    }
}
