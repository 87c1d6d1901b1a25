package ads;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * A loaded GDT interstitial ad as handed to the mediation layer under key 50005. Ad events
 * (click, close, exposure, ...) go to listener as a SparseArray holding the event code.
 */
public final class InterstitialAdWrapper {
    public final int kind;
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray, Object> listener;

    public InterstitialAdWrapper(int kind) {
        this.kind = kind;
    }

}
