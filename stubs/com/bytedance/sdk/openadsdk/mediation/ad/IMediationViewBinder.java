/*
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls, written from its callers. No ad is ever served: a load answers
 * through the listener's own onError, so no ad object ever exists.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Which views of a self-rendered ad layout hold which content. The app declares its own binders.
 */
public interface IMediationViewBinder {
}
