/*
 * Stand-in for the Kuaishou ad SDK's interstitial ad type, which no registry serves. Only the
 * members the app calls, written from its callers. The stand-in SDK serves no ads, so no instance
 * of this type is ever handed to the app.
 */
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * A loaded interstitial ad.
 */
public interface KsInterstitialAd {
    /** Shows the ad over the activity with the given playback settings. */
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
