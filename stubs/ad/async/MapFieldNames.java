/*
 * Stand-in for the GroMore (Pangle mediation) GDT native-express loader adapter, which no registry
 * serves. Only the members the app's adapter code calls, written from its callers. The GDT
 * stand-in serves no ads, so a load through it never yields an ad view for the map.
 */
package ad.async;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import java.util.HashMap;

/**
 * The loader of GDT native-express ads: the slot it was asked for and, shared by all loaders,
 * the map from each loaded ad view to the mediation ad that wraps it.
 */
public class MapFieldNames {
    /** Loaded ad views and their mediation ads; an ad is removed when it is destroyed. */
    public static HashMap adMap = new HashMap();

    /** Application context of the last load. */
    public Context context;
    /** Slot values of the last load. */
    public MediationAdSlotValueSet slot;

    /** Takes the slot to load with the application context; no GDT ad is served for it. */
    public void apply(Context context, MediationAdSlotValueSet slot) {
        this.context = context.getApplicationContext();
        this.slot = slot;
    }
}
