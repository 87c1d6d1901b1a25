/*
 * Stand-in for part of the Xiaomi push (MiPush) client service, which no registry serves. Only the
 * members the app calls, written from its callers. No Xiaomi push service runs on this device.
 */
package com.xiaomi.push.service;

/**
 * The handler the push client keeps per third-party push platform, and the base type of the
 * extension providers the packet layer instantiates once at load time. It holds the token the
 * platform last reported; with no platform running, none is ever reported.
 */
public class H0 {
    public String token;
}
