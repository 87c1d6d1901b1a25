package ad.async;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.concurrent.Callable;

/**
 * One query on a self-rendered GDT ad, answered off the caller's thread: 0 the request id,
 * 1 the app status code, other kinds the ready status (2 for a present and valid ad, else 4).
 */
public final class ConnectStatsManager implements Callable {
    public final int kind;
    public final UnifiedNativeAd owner;

    public ConnectStatsManager(UnifiedNativeAd owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return owner.getRequestId();
            case 1:
                return owner.getAppStatusCode();
            default:
                NativeUnifiedADData ad = owner.unifiedAd;
                return ad != null && ad.isValid() ? 2 : 4;
        }
    }
}
