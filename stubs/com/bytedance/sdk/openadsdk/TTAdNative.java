/*
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls, written from its callers. No ad is ever served: a load answers
 * through the listener's own onError, so no ad object ever exists.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Loads ads for one context.
 */
public interface TTAdNative {
    /**
     * Loads a rewarded video for the given ad slot; the result goes to listener.
     */
    void loadRewardVideoAd(Object adSlot, RewardVideoAdListener listener);

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
