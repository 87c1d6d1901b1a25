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
import com.qq.e.ads.LiteAbstractAD;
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
    /** The same ad as the SDK's common full-screen type, for the validity checks. */
    public LiteAbstractAD liteAd;
    /** Application context the SDK was initialised with. */
    public Context context;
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

    /** Initialises the SDK side of the adapter with the application context. */
    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts loading the slot's video; listener hears the GDT events. */
    public void load(String posId, RewardVideoADListener listener) {
        ad = new RewardVideoAD(context, posId, listener);
        liteAd = ad;
        ad.loadAD();
    }

    /** 2 while a loaded video is still valid to show, otherwise 4. */
    public int checkStatus() {
        return liteAd != null && liteAd.isValid() ? 2 : 4;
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
