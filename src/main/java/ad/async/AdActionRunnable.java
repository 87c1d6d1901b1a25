/*
 * Runs one of two actions on the interstitial ad held by a GdtAdBridge, chosen by the type given
 * at construction.
 */
package ad.async;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class AdActionRunnable implements Runnable {

    public final int type;
    public final GdtAdBridge owner;

    @Override
    public final void run() {

        switch (type) {

            case 0: {
                UnifiedInterstitialAD ad = owner.ad;
                if (ad != null) {
                    ad.destroy();
                    // Clearing the field after destroy makes a repeated run skip the destroy,
                    // because it then reads null.
                    owner.ad = null;
                }
                break;
            }

            default:
                // The CPM is cast to int, which drops any fractional part.
                owner.ad.sendWinNotification((int) owner.getCpm());
        }
    }

    public AdActionRunnable(GdtAdBridge owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
