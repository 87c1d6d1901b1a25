/*
 * Stand-in for the GroMore (Pangle mediation) Kuaishou adapter, which no registry serves. Only the
 * members the app's adapter code calls, written from its callers. The Kuaishou stand-in serves no
 * ads, so no ad is held and nothing is shown; events travel to the mediation ad as SparseArrays
 * (event code under -99999987, result class under -99999985).
 */
package app.media.ads;

import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterBaseFunction;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.HashMap;
import java.util.Map;

/**
 * One Kuaishou splash ad: the loaded ad, if any, and the price it was quoted at.
 */
public class SplashAdAdapter extends AdnAdapterBaseFunction {
    /** The loaded ad; null while none is loaded. */
    public KsSplashScreenAd splashScreenAd;
    /** The quoted price; -1 while none was quoted. */
    public int ecpm = -1;

    /**
     * What the mediation layer is told of this ad: whether it can be shown and its price.
     */
    public Map<String, Object> getAdInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("ad_enable", splashScreenAd != null && splashScreenAd.isAdEnable());
        info.put("ecpm", ecpm);
        return info;
    }
}
