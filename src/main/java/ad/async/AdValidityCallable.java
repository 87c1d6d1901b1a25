/*
 * Callable that reports a reward ad holder's state: kind 0 checks the loaded ad's validity
 * directly, while any other kind asks the holder itself.
 */
package ad.async;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdValidityCallable implements Callable {
    public final int kind;
    public final RewardAdHolder holder;

    public AdValidityCallable(RewardAdHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // 2 while the loaded ad is still valid, otherwise 4
                LiteAbstractAD liteAd = holder.liteAd;
                return liteAd != null && liteAd.isValid() ? 2 : 4;
            }
            default:
                // Every kind except 0 lands here, e.g. 1 or -1, and checkStatus's value is
                // returned unchanged.
                return holder.checkStatus();
        }
    }
}
