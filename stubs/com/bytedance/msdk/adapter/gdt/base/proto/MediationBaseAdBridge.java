/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * An adapter ad as the mediation layer sees it. Events for the mediation ad go to mGMAd as value
 * sets.
 */
public abstract class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;

    /**
     * The reward the slot promises for watching this ad.
     */
    protected int rewardAmount;
    protected String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    /**
     * Sends one event with the given extra values to mGMAd, if set.
     */
    protected final void sendEvent(int code, SparseArray<Object> extra) {
        Function<SparseArray<Object>, Object> target = mGMAd;
        if (target == null) {
            return;
        }
        SparseArray<Object> event = extra == null ? new SparseArray<>() : extra;
        event.put(-99999987, code);
        event.put(-99999985, Void.class);
        target.apply(event);
    }

    /** The price the network quoted for this ad (client bidding), 0 when it gave none. */
    protected double cpm;
    /** The price level the network quoted (multi-level floor bidding). */
    protected String levelTag;
    /** How the ad's creative is shown (5: video). */
    protected int imageMode;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }
}
