/*
 * Wraps two splash-ad callbacks on a holder in a Runnable: kind 0 sends a win notification with
 * the holder's CPM, and any other kind tells the ad that the zoom-out animation has finished.
 */
package ad.async;

import com.qq.e.ads.splash.SplashAD;

public final class SplashNotifyTask implements Runnable {
    public final int kind;
    public final SplashAdHolder owner;

    public SplashNotifyTask(SplashAdHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashAdHolder owner = this.owner;
                // If getCpm returns a floating value, the cast drops the fraction before it is
                // sent.
                owner.ad.sendWinNotification((int) owner.getCpm());
                break;
            default:
                SplashAD splashAd = this.owner.ad;
                // Does nothing when the holder has no ad.
                if (splashAd != null) {
                    splashAd.zoomOutAnimationFinish();
                    break;
                }
                break;
        }
    }
}
