/*
 * Stand-in for the GroMore (Pangle mediation) GDT native-ad loader, which no registry serves. Only
 * the members the app's callbacks use, written from their callers. The GDT stand-in never serves
 * a native ad, so a load ends in notifyAdFailed.
 */
package ad;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

import java.util.function.Function;

/**
 * Loads GDT native ads for the mediation layer: notifier hears success or failure, appId names
 * the GDT app, and posId is the mediation layer's event sink for the slot, handed over with every
 * loaded ad.
 */
public class AdLoader {
    public final MediationAdLoaderBaseFunction notifier;
    public final String appId;
    public final Function<SparseArray<Object>, Object> posId;

    public AdLoader(MediationAdLoaderBaseFunction notifier, String appId, Function<SparseArray<Object>, Object> posId) {
        this.notifier = notifier;
        this.appId = appId;
        this.posId = posId;
    }
}
