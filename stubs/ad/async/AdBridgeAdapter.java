/*
 * Stand-in for the GroMore (Pangle mediation) GDT native-ad adapter, which no registry serves.
 * Only the members the app's callbacks use, written from their callers: one loaded GDT native ad
 * as the mediation layer sees it. The GDT stand-in never serves an ad, so none is built in
 * practice.
 */
package ad.async;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT native ad: the loader that asked for it, the ad, and the app and slot ids it was loaded
 * for. tag labels the ad's log lines.
 */
public class AdBridgeAdapter extends MediationBaseAdBridge {
    public final String tag;
    public final Object loader;
    public final NativeUnifiedADData ad;
    public final String appId;
    public final String posId;

    public AdBridgeAdapter(Object loader, NativeUnifiedADData ad, String appId, String posId) {
        this.loader = loader;
        this.ad = ad;
        this.appId = appId;
        this.posId = posId;
        this.tag = "GdtNative_" + posId;
    }
}
