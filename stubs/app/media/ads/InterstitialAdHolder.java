/*
 * Stand-in for the GroMore (Pangle mediation) Kuaishou interstitial adapter, which no registry
 * serves. Only the members the app's adapter code calls, written from its callers. The Kuaishou
 * stand-in serves no ads, so ad stays null and nothing is shown.
 */
package app.media.ads;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * One Kuaishou interstitial: the loaded ad, if any, and whether it plays muted.
 */
public class InterstitialAdHolder {
    /** The loaded ad; null while none is loaded. */
    public KsInterstitialAd ad;
    /** True when the slot asks for the video to play without sound. */
    public boolean muted;

    public boolean isMuted() {
        return muted;
    }
}
