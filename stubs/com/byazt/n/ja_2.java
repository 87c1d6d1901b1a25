/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.n;

import android.app.Activity;

/**
 * Closes the activity that hosted an ad dialog.
 */
public final class ja_2 {
    private ja_2() {
    }

    public static void yn(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
