/*
 * Supplies the mediation SDK with ad slot settings. The reward name, the extra-info map and the
 * shake view size come from public fields that a caller fills before handing over the object.
 * Every other getter returns a constant zero, false or null. Fields left unset reach the SDK as
 * null or 0.
 */
package ads;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import java.util.HashMap;
import java.util.Map;

public final class AdSlotInfo implements IMediationAdSlot {
    public String rewardName;
    /**
     * getExtraObject returns this same map, not a copy, so later changes to it show through the
     * slot.
     */
    public HashMap extraInfo;
    /**
     * shakeViewWidth and shakeViewHeight are reported as is by their getters and stay 0 unless
     * assigned.
     */
    public float shakeViewWidth;
    public float shakeViewHeight;

    @Override
    public String getRewardName() {
        return rewardName;
    }

    @Override
    public Map getExtraObject() {
        return extraInfo;
    }

    @Override
    public float getVolume() {
        return 0f;
    }

    @Override
    public int getRewardAmount() {
        return 0;
    }

    @Override
    public String getScenarioId() {
        return null;
    }

    @Override
    public float getShakeViewWidth() {
        return shakeViewWidth;
    }

    @Override
    public float getShakeViewHeight() {
        return shakeViewHeight;
    }

    @Override
    public String getWxAppId() {
        return null;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isSplashPreLoad() {
        return false;
    }

    @Override
    public boolean isUseSurfaceView() {
        return false;
    }

    @Override
    public boolean isAllowShowCloseBtn() {
        return false;
    }

    @Override
    public boolean isBidNotify() {
        return false;
    }

    @Override
    public boolean isSplashShakeButton() {
        return false;
    }

    @Override
    public IMediationNativeToBannerListener getMediationNativeToBannerListener() {
        return null;
    }

    @Override
    public IMediationSplashRequestInfo getMediationSplashRequestInfo() {
        return null;
    }
}
