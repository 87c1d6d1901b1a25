/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller. No Sigmob ad is ever served, so
 * this only runs on ad objects that never exist here.
 */
package com.sigmob.sdk.base.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the ad views.
 */
public final class t_2 {
    private t_2() {
    }

    /**
     * Takes child out of parent, if it is there.
     */
    public static void b(ViewGroup parent, View child) {
        if (child != null && child.getParent() == parent) {
            parent.removeView(child);
        }
    }
}
