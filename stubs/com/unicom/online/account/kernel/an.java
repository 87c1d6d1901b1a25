/*
 * Stand-in for the China Unicom one-key login SDK (com.unicom.online.account), which no registry
 * serves. Only the member the app calls, written from its caller (the start-up runnable
 * androidx.profileinstaller.StartupTask). No operator sign-in is available here: the kernel only keeps the
 * application context it was set up with, and no user is ever signed in through it.
 */
package com.unicom.online.account.kernel;

import android.content.Context;

/**
 * Set-up of the login kernel.
 */
public final class an {
    /**
     * The application context the kernel was set up with, or null before set-up.
     */
    public static Context context;

    private an() {
    }

    /**
     * Sets the kernel up for the given context; a null context leaves it unset.
     */
    public static void b(Context context) {
        if (context != null) {
            an.context = context.getApplicationContext();
        }
    }
}
