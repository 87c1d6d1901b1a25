package ad.async;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.splash.SplashAD;

import java.util.HashMap;
import java.util.Map;

/**
 * The GDT splash ad as the mediation layer sees it: the GDT ad, the load it answers
 * (loaderFunction) and whether a failure has already been reported for it (notifyState).
 */
public final class SplashAdHolder extends MediationBaseAdBridge {
    public final MediationAdLoaderBaseFunction loaderFunction;
    public final NotifyState notifyState = new NotifyState();
    public SplashAD ad;

    public SplashAdHolder(MediationAdLoaderBaseFunction loaderFunction) {
        this.loaderFunction = loaderFunction;
    }

    public double getCpm() {
        return cpm;
    }

    /**
     * Reports the end of a splash load to the loader. Code 0 is an arrived ad: under client
     * bidding its price becomes the cpm, and the load is reported a success, and also cached when
     * cached is true. Any other code is a failure, reported once.
     */
    public void handleResult(Activity activity, int code, boolean cached) {
        if (code == 0 && ad != null) {
            if (loaderFunction.isClientBidding()) {
                setCpm(Math.max(ad.getECPM(), 0));
            }
            loaderFunction.notifyAdSuccess(this, mGMAd);
            if (cached) {
                loaderFunction.notifyAdCache(mGMAd, 0, "splash ad cached");
            }
            return;
        }
        if (!notifyState.hasNotifyFail()) {
            notifyState.notifyFail();
            loaderFunction.notifyAdFailed(code, "splash ad not loaded");
        }
    }

    /**
     * The GDT ad's extra info (request id, bidding results) with the cpm this adapter quotes; only
     * the cpm when no ad is held.
     */
    public Map<String, Object> buildAdData() {
        Map<String, Object> data = ad != null ? ad.getExtraInfo() : new HashMap<>();
        data.put("cpm", cpm);
        return data;
    }

    /**
     * Whether a load failure has been reported; once set it stays set.
     */
    public static final class NotifyState {
        private volatile boolean notifyFail;

        public void notifyFail() {
            notifyFail = true;
        }

        public boolean hasNotifyFail() {
            return notifyFail;
        }
    }
}
