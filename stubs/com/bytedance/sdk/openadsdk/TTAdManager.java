/*
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls, written from its callers. No ad is ever served: a load answers
 * through the listener's own onError, so no ad object ever exists.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Makes ad loaders. Every loader it makes answers each request with "no ad" (code 20001) on the
 * main thread.
 */
public final class TTAdManager {
    private static final int CODE_NO_AD = 20001;
    private static final String MSG_NO_AD = "no ad";

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }

    private static final class NoAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void loadRewardVideoAd(Object adSlot, final RewardVideoAdListener listener) {
            if (listener == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(CODE_NO_AD, MSG_NO_AD);
                }
            });
        }
    }
}
