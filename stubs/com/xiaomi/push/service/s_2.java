/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

/**
 * A job of the push service: a kind, a description (a) and the work (b), run by run().
 */
public abstract class s_2 implements Runnable {
    public final int type;

    protected s_2(int type) {
        this.type = type;
    }

    public abstract String a();

    public abstract void b();

    @Override
    public void run() {
        b();
    }
}
