/*
 * Stand-in for the Pangle ad SDK's ad slot request (renamed adsdk.AdRequest), which no registry
 * serves. It only carries what the app fills in; the stand-in loaders answer "no ad" whatever it
 * holds.
 */
package adsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

/**
 * One ad request: slot id, count, sizes, reward and user data, and the mediation slot options.
 */
public final class AdRequest {
    public String codeId;
    public MemoryCache adType;
    public int adCount;
    public boolean supportDeepLink;
    public boolean isExpressAd;
    public int imgWidth;
    public int imgHeight;
    public float expressWidth;
    public float expressHeight;
    public String mediaExtra;
    public String userId;
    public int orientation;
    public boolean autoPlay;
    public String bidAdm;
    public int adLoadType;
    public String extraParams;
    public String rewardDesc;
    public Object ttDownloadConfig;
    public int rewardAmount;
    public String customData;
    public AdRequest rewardPlayAgain;
    public String adTag;
    public IMediationAdSlot slotInfo;
    public int sdkVersionFlag;
}
