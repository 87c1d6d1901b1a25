/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller. No Sigmob ad is ever served, so
 * this only runs on ad objects that never exist here.
 */
package com.sigmob.sdk.mraid;

import android.content.Context;

/**
 * The bridge between an MRAID (rich media) ad page and the app; j gives it the context it now
 * runs in.
 */
public class h_2 {
    private Context context;

    public static void j(h_2 bridge, Context context) {
        bridge.context = context;
    }
}
