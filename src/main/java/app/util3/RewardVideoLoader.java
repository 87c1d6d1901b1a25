/*
 * Load listener for a reward video. A load error runs failureCallback. Once the ad is cached, it
 * is stored in RewardAdHolder.ad and then successCallback runs.
 */
package app.util3;

import app.checkin.CheckInRunnable;
import post.ui.TaskRunnable2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardVideoLoader implements TTAdNative.RewardVideoAdListener
{
    public final CheckInRunnable failureCallback;
    public final TaskRunnable2 successCallback;
    
    public RewardVideoLoader(CheckInRunnable failureCallback, TaskRunnable2 successCallback)
    {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }
    
    @Override
    public final void onError(int code, String message)
    {
        failureCallback.run();
    }
    
    @Override
    public final void onRewardVideoCached()
    {
    
    }
    
    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad)
    {
        RewardAdHolder.ad = ad;
        successCallback.run();
    }
    
    /**
     * The load notification is ignored, so success is signalled only after caching.
     */
    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad)
    {
    
    }
}
