/*
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls, written from its callers. No ad is ever served: a load answers
 * through the listener's own onError, so no ad object ever exists.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

/**
 * Mediation settings of an ad slot.
 */
public interface IMediationAdSlot {
    String getRewardName();

    Map getExtraObject();

    float getVolume();

    int getRewardAmount();

    String getScenarioId();

    float getShakeViewWidth();

    float getShakeViewHeight();

    String getWxAppId();

    boolean isMuted();

    boolean isSplashPreLoad();

    boolean isUseSurfaceView();

    boolean isAllowShowCloseBtn();

    boolean isBidNotify();

    boolean isSplashShakeButton();

    IMediationNativeToBannerListener getMediationNativeToBannerListener();

    IMediationSplashRequestInfo getMediationSplashRequestInfo();
}
