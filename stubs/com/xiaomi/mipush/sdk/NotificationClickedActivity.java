/*
 * Stand-in for part of the Xiaomi push (MiPush) SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No Xiaomi push service runs on this device.
 */
package com.xiaomi.mipush.sdk;

import android.app.Activity;

/**
 * Transparent page a clicked push notification opens.
 */
public class NotificationClickedActivity extends Activity {
}
