/*
 * Stand-in for the GroMore (Pangle mediation) GDT interstitial holder, which no registry serves.
 * Only the members the app's adapter code calls, written from its callers. The GDT stand-in serves
 * no ads, so ad stays null and nothing is shown.
 */
package ad.async;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * One GDT interstitial waiting to be shown (ad.async.MultiTask kind 18).
 */
public class InterstitialAdHolder {
    /** The loaded ad; null while none is loaded. */
    public UnifiedInterstitialAD ad;
}
