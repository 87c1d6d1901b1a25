/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

/**
 * Counts messages per app for the push service d.
 */
public class e {
    public final XMPushService d;

    public e(XMPushService service) {
        this.d = service;
    }
}
