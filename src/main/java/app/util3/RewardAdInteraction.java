/*
 * Reward ad listener that records the outcome in RewardAdHolder.rewarded and then runs the
 * check-in callback. The callback fires when the reward arrives, with the reported flag, and on a
 * video error, with false.
 */
package app.util3;

import android.os.Bundle;

import app.checkin.CheckInRunnable;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardAdInteraction implements TTRewardVideoAd.RewardAdInteractionListener
{
    public final CheckInRunnable completeCallback;
    
    public RewardAdInteraction(CheckInRunnable completeCallback)
    {
        this.completeCallback = completeCallback;
    }
    
    /**
     * Verify, show, click, close, completion and skip events do nothing.
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg)
    {
    
    }
    
    @Override
    public final void onRewardArrived(boolean rewarded, int type, Bundle bundle)
    {
        // The flag is stored before the callback runs, so the callback sees the current outcome.
        RewardAdHolder.rewarded = rewarded;
        completeCallback.run();
    }
    
    @Override
    public final void onAdShow()
    {
    
    }
    
    @Override
    public final void onAdVideoBarClick()
    {
    
    }
    
    @Override
    public final void onAdClose()
    {
        // 广告关闭
    }
    
    @Override
    public final void onVideoComplete()
    {
    
    }
    
    @Override
    public final void onVideoError()
    {
        RewardAdHolder.rewarded = false;
        completeCallback.run();
    }
    
    @Override
    public final void onSkippedVideo()
    {
    
    }
}
