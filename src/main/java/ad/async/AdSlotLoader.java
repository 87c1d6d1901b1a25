package ad.async;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/**
 * A GDT ad load that starts from the mediation layer's slot settings; CallbackTask kind 0 runs it
 * with the activity the ad is for.
 */
public interface AdSlotLoader {
    void load(MediationAdSlotValueSet slotValueSet, Activity activity);
}
