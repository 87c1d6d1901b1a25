/*
 * Stand-in for the Sigmob ad SDK (com.sigmob / com.czhj), which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these objects exist
 * only as types the app's callbacks name.
 */
package com.sigmob.sdk.videoAd;

import com.sigmob.windad.rewardVideo.WindRewardInfo;

/**
 * Told that a rewarded video granted (or refused) its reward for a placement.
 */
public interface l_2 {
    void onVideoAdRewarded(WindRewardInfo info, String placementId);
}
