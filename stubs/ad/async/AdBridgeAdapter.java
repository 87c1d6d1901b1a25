/*
 * Stand-in for the GroMore (Pangle mediation) GDT native-ad adapter, which no registry serves.
 * Only the members the app's callbacks use, written from their callers: one loaded GDT native ad
 * as the mediation layer sees it. The GDT stand-in never serves an ad, so none is built in
 * practice.
 */
package ad.async;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import ad.AdLoader;

/**
 * One GDT native ad: the loader that asked for it, the ad, the GDT app id, and the mediation
 * ad (mGMAd) that hears its events. tag labels the ad's log lines.
 */
public class AdBridgeAdapter extends MediationBaseAdBridge {
    public final String tag;
    public final AdLoader loader;
    public final NativeUnifiedADData ad;
    public final String appId;

    public AdBridgeAdapter(AdLoader loader, NativeUnifiedADData ad, String appId, Function<SparseArray<Object>, Object> mediationAd) {
        this.loader = loader;
        this.ad = ad;
        this.appId = appId;
        this.mGMAd = mediationAd;
        this.tag = "GdtNativeAd";
    }
}
