/*
 * Runs one of three queries on a splash holder as a Callable: kind 0 returns a status code, kind 1
 * requests the zoom-out bitmap and returns null, and any other kind returns the holder's
 * buildAdData result.
 */
package ad.async;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashCheckTask implements Callable {
    public final int kind;
    public final SplashAdHolder owner;

    public SplashCheckTask(SplashAdHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SplashAdHolder owner = this.owner;
                LiteAbstractAD ad = owner.ad;
                // Returns 4 when there is no ad, the ad is invalid, or a failure has already been
                // notified; a valid ad with no notified failure yields 2.
                return (ad == null || !ad.isValid() || owner.notifyState.hasNotifyFail()) ? 4 : 2;
            case 1:
                SplashAD splashAd = this.owner.ad;
                if (splashAd != null) {
                    // The bitmap is not kept, and null is returned whether or not the ad exists.
                    splashAd.getZoomOutBitmap();
                }
                return null;
            default:
                return this.owner.buildAdData();
        }
    }
}
