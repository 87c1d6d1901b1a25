/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

/**
 * An entry of the push service's timer queue: whether it was cancelled (b) and when it is due
 * (c, uptime in milliseconds).
 */
public final class R0 {
    public boolean b;
    public long c;
}
