/*
 * Wraps one of three actions on an owner's express ad view in a Runnable, so the action can be
 * handed to an executor or handler: kind 0 renders the view, kind 1 destroys it, and any other
 * kind sends a win notification carrying the owner's CPM.
 */
package ad.async;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeAdTask implements Runnable {
    public final int kind;
    public final NativeExpressAd owner;

    public NativeAdTask(NativeExpressAd owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 do nothing when the owner has no view.
        switch (this.kind) {
            case 0:
                NativeExpressADView nativeExpressADView = this.owner.expressAd;
                if (nativeExpressADView != null) {
                    nativeExpressADView.render();
                    break;
                }
                break;
            case 1:
                NativeExpressADView nativeExpressADView2 = this.owner.expressAd;
                if (nativeExpressADView2 != null) {
                    nativeExpressADView2.destroy();
                    break;
                }
                break;
            default:
                NativeExpressAd owner = this.owner;
                // If getCpm returns a floating value, the cast drops the fraction, so 12.9 is sent
                // as 12.
                owner.expressAd.sendWinNotification((int) owner.getCpm());
                break;
        }
    }
}
