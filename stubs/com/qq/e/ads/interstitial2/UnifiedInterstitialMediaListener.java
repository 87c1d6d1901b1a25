/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No ad is ever served: ad objects stay empty (not valid, no
 * price), and loads answer through the listeners' own failure callbacks.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError adError);

    void onVideoPageOpen();

    void onVideoPageClose();
}
