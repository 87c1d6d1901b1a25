/*
 * Stand-in for part of the Honor push SDK (com.hihonor.push.sdk), which no registry serves. Only
 * the members the app calls, written from its callers.
 */
package com.hihonor.push.sdk;

/**
 * A client connection of the Honor push SDK. There is no Honor push service on this device, so
 * connecting always ends in the failed state.
 */
public class c {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_FAILED = 2;

    private int state = STATE_DISCONNECTED;

    /**
     * Connects the client to the push service.
     */
    public static void c(c client) {
        synchronized (client) {
            client.state = STATE_FAILED;
        }
    }

    /**
     * Disconnects the client.
     */
    public static void d(c client) {
        synchronized (client) {
            client.state = STATE_DISCONNECTED;
        }
    }
}
