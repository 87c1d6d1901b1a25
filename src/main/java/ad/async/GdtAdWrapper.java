package ad.async;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.listeners.ADRewardListener;

/**
 * The GDT full-screen video ad as the mediation layer sees it: the GDT ad, the load it answers
 * (loaderFunction, told of success, caching and failure) and the listeners that forward the ad's
 * video and reward events to the mediation ad (mGMAd).
 */
public final class GdtAdWrapper extends MediationBaseAdBridge {
    public final MediationAdLoaderBaseFunction loaderFunction;
    public UnifiedInterstitialAD interstitialAd;
    public UnifiedInterstitialMediaListener mediaListener;
    public ADRewardListener rewardListener;

    public GdtAdWrapper(MediationAdLoaderBaseFunction loaderFunction) {
        this.loaderFunction = loaderFunction;
    }
}
