/*
 * Stand-in for the Sigmob ad SDK (com.sigmob / com.czhj), which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these objects exist
 * only as types the app's callbacks name.
 */
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

/**
 * A splash ad: whether it finished and the error its load failed with.
 */
public class WindSplashAD {
    private boolean finished;
    private WindAdError loadError;

    /**
     * The splash ended.
     */
    public static void m(WindSplashAD ad) {
        ad.finished = true;
    }

    /**
     * The splash failed to load with error.
     */
    public static void o(WindSplashAD ad, WindAdError error) {
        ad.loadError = error;
        ad.finished = true;
    }
}
