/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller. No Sigmob ad is ever served, so
 * this only runs on ad objects that never exist here.
 */
package com.sigmob.sdk.base.views;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view an ad page is shown in.
 */
public class c extends WebView {
    public c(Context context) {
        super(context);
    }

    /**
     * Loads url into the view.
     */
    public static void b(c view, String url) {
        view.loadUrl(url);
    }
}
