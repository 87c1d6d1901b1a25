/*
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls, written from its callers. No ad is ever served: a load answers
 * through the listener's own onError, so no ad object ever exists.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A native ad of an information feed.
 */
public interface TTFeedAd extends TTNativeAd {
    TTAdDislike getDislikeDialog(Activity activity);
}
