/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.icg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an ad page from any context.
 */
public final class dh {
    private dh() {
    }

    public static void yn(Context context, Intent intent, Bundle options) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }
}
