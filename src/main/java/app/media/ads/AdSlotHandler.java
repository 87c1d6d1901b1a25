package app.media.ads;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/**
 * Takes an ad slot's settings to set up loading for it; ImageSaver mode 0 hands the slot over
 * on a worker thread.
 */
public interface AdSlotHandler {

    void handleSlot(MediationAdSlotValueSet configuration);
}
