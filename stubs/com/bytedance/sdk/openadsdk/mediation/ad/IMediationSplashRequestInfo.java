/*
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls, written from its callers. No ad is ever served: a load answers
 * through the listener's own onError, so no ad object ever exists.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Fallback splash request of a slot. The app offers none.
 */
public interface IMediationSplashRequestInfo {
}
