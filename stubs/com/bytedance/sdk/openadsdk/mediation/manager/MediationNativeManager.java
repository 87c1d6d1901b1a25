/*
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls, written from its callers. No ad is ever served: a load answers
 * through the listener's own onError, so no ad object ever exists.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * What the mediation layer tells about a native ad: whether it is template-rendered, and whether
 * it offers a "not interested" choice.
 */
public interface MediationNativeManager {
    boolean isExpress();

    boolean hasDislike();
}
