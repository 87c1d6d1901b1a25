/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.icg;

import android.util.Log;

/**
 * Error log of the ad pages.
 */
public final class za_2 {
    private za_2() {
    }

    public static void dh(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }
}
