/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No ad is ever served: ad objects stay empty (not valid, no
 * price), and loads answer through the listeners' own failure callbacks.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
