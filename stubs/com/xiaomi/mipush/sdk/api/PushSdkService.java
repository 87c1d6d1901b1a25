/*
 * Stand-in for part of the Xiaomi push (MiPush) SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No Xiaomi push service runs on this device.
 */
package com.xiaomi.mipush.sdk.api;

/**
 * The push SDK as a service: c() (re)registers this device with the push service.
 */
public interface PushSdkService {
    void c();
}
