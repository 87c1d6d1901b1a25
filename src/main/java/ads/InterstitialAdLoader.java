package ads;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Loads one GDT interstitial ad for the mediation layer. Load results (ad received, no ad, video
 * cached) go to listener; video playback events go to callback. The wrapper is created on the
 * first successful load and reused afterwards.
 */
public final class InterstitialAdLoader {
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdWrapper adWrapper;
    public Function<SparseArray, Object> listener;
    public Function<SparseArray, Object> callback;
}
