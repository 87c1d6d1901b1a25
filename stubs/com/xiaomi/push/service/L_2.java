/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes message ids: a random prefix for this process and a running number.
 */
public final class L_2 {
    private static final String PREFIX = UUID.randomUUID().toString().substring(0, 8);
    private static final AtomicLong COUNTER = new AtomicLong();

    private L_2() {
    }

    public static String f() {
        return PREFIX + "-" + COUNTER.incrementAndGet();
    }
}
