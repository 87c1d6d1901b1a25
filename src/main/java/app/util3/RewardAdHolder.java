/*
 * Static slots for the loaded reward video ad and whether its reward arrived.
 */
package app.util3;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public abstract class RewardAdHolder
{
    //广告
    public static TTRewardVideoAd ad;
    //是否获得奖励
    public static boolean rewarded;
}
