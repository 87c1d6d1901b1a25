/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller (the start-up runnable
 * androidx.profileinstaller.StartupTask). No Sigmob ad is ever served, so the SDK's background services
 * only keep the application context they were started with.
 */
package com.sigmob.sdk.base.services;

import android.content.Context;

/**
 * Start-up of the ad SDK's background services.
 */
public final class b_2 {
    /**
     * The application context the services were started with, or null before the first start.
     */
    public static Context context;

    private b_2() {
    }

    /**
     * Starts the services for the given context; a null context leaves them unstarted.
     */
    public static void f(Context context) {
        if (context != null) {
            b_2.context = context.getApplicationContext();
        }
    }
}
