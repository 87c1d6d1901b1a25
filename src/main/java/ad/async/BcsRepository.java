package ad.async;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One call on a self-rendered GDT ad, run off the caller's thread: 0 resume, 1 pause video,
 * 2 destroy, 3 pause app download, 4 resume app download, 5 win notice at the ad's CPM,
 * other kinds negative feedback. Nothing happens when the ad is gone.
 */
public final class BcsRepository implements Runnable {
    public final int kind;
    public final UnifiedNativeAd owner;

    public BcsRepository(UnifiedNativeAd owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NativeUnifiedADData ad = owner.unifiedAd;
        if (ad == null) {
            return;
        }
        switch (kind) {
            case 0:
                ad.resume();
                return;
            case 1:
                ad.pauseVideo();
                return;
            case 2:
                ad.destroy();
                return;
            case 3:
                ad.pauseAppDownload();
                return;
            case 4:
                ad.resumeAppDownload();
                return;
            case 5:
                // the cpm is cast to int before it is sent
                ad.sendWinNotification((int) owner.getCpm());
                return;
            default:
                ad.negativeFeedback();
        }
    }
}
