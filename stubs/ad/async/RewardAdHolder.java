/*
 * Stand-in for the GroMore (Pangle mediation) GDT reward-video adapter, which no registry serves.
 * Only the members the app's adapter code calls, written from its callers. It loads through the
 * GDT stand-in, so no ad is ever served and the load ends in notifyAdFailed.
 */
package ad.async;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;

import java.util.function.Function;

/**
 * One GDT rewarded video as the mediation layer sees it: the loader that reports the load, the
 * mediation ad that hears the play events, the GDT ad, and the price it was given.
 */
public class RewardAdHolder extends MediationBaseAdBridge {
    public final MediationAdLoaderBaseFunction adapter;
    public Function<SparseArray<Object>, Object> callback;
    public RewardVideoAD ad;
    /** Reward amount and name of the slot, read when the reward is granted. */
    public final MediationBaseAdBridge reward = this;
    private double cpm;
    private String levelTag;

    public RewardAdHolder(MediationAdLoaderBaseFunction adapter, Function<SparseArray<Object>, Object> callback,
                          int rewardAmount, String rewardName) {
        this.adapter = adapter;
        this.callback = callback;
        this.mGMAd = callback;
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    /** Starts loading the slot's video; [listener] hears the GDT events. */
    public void load(Context context, String posId, RewardVideoADListener listener) {
        ad = new RewardVideoAD(context, posId, listener);
        ad.loadAD();
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }

    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }

    public String getLevelTag() {
        return levelTag;
    }
}
