/*
 * Stand-in for the GroMore (Pangle mediation) GDT interstitial adapter, which no registry serves.
 * Only the members the app's adapter code calls, written from its callers. It loads through the
 * GDT stand-in, so no ad is ever served.
 */
package ad.async;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * One GDT interstitial as the mediation layer sees it: the loader that reports the load, the GDT
 * ad, and the activity it is shown over.
 */
public class GdtAdBridge extends MediationBaseAdBridge {
    public final MediationAdLoaderBaseFunction loader;
    public UnifiedInterstitialAD ad;
    /** The same ad, as the load callbacks read it. */
    public UnifiedInterstitialAD interstitialAd;
    /** The activity the ad is shown over, set before showing. */
    public Activity activity;

    public GdtAdBridge(MediationAdLoaderBaseFunction loader) {
        this.loader = loader;
    }

    /** Keeps the activity the ad will be shown over. */
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    public double getCpm() {
        return cpm;
    }

    /** 2 while a loaded ad is still valid to show, otherwise 4. */
    public Object checkState() {
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
