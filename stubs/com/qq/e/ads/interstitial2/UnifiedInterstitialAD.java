/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which no registry serves. Only the members the
 * app calls, written from its callers. No ad is ever served: ad objects stay empty (not valid, no
 * price), and loads answer through the listeners' own failure callbacks.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.listeners.ADRewardListener;

/**
 * An interstitial (full-screen) ad. None is ever received, so its pattern type stays 0 (none).
 */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    private int adPatternType;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;

    public int getAdPatternType() {
        return adPatternType;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        this.rewardListener = listener;
    }

    /** Shows a valid ad over the activity; without one (always, here) nothing is shown. */
    public void show(Activity activity) {
        if (isValid()) {
            shownOver = activity;
        }
    }

    /** The activity the ad was last shown over. */
    public Activity shownOver;
}
