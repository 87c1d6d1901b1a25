/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device:
 * nothing is registered and no connection is made.
 */
package com.xiaomi.push.service;

/**
 * A pending request for the service's location (LBS) subscription.
 */
public class A_2 {
    /** The service the request was last handed to. */
    public XMPushService service;

    /** Hands the request to the service; with no push connection nothing is subscribed. */
    public void d(XMPushService service) {
        this.service = service;
    }
}
