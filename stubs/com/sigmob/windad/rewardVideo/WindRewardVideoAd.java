/*
 * Stand-in for the Sigmob ad SDK (com.sigmob / com.czhj), which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these objects exist
 * only as types the app's callbacks name.
 */
package com.sigmob.windad.rewardVideo;

import com.sigmob.sdk.videoAd.l_2;

/**
 * A rewarded video ad.
 */
public class WindRewardVideoAd {
    /**
     * Passes a reward result of ad on to listener.
     */
    public static void j(l_2 listener, WindRewardInfo info, WindRewardVideoAd ad, String placementId) {
        if (listener != null) {
            listener.onVideoAdRewarded(info, placementId);
        }
    }
}
