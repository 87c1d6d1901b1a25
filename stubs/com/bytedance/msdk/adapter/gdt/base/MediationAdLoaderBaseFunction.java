/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

/**
 * The mediation layer's side of an ad load: which bidding the slot uses.
 */
public abstract class MediationAdLoaderBaseFunction {
    public static final int BIDDING_NONE = 0;
    public static final int BIDDING_CLIENT = 1;
    public static final int BIDDING_SERVER = 2;
    public static final int BIDDING_MULTI = 3;

    private final int biddingType;

    protected MediationAdLoaderBaseFunction(int biddingType) {
        this.biddingType = biddingType;
    }

    public boolean isServerBidding() {
        return biddingType == BIDDING_SERVER;
    }

    public boolean isClientBidding() {
        return biddingType == BIDDING_CLIENT;
    }

    public boolean isMultiBidding() {
        return biddingType == BIDDING_MULTI;
    }

    /**
     * Where the mediation layer hears how a load ended.
     */
    public interface LoadListener {
        void onAdLoaded(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> mediationAd);

        void onAdCached(Function<SparseArray<Object>, Object> mediationAd, int code, String message);

        void onAdFailed(int code, String message);
    }

    private LoadListener loadListener;

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> mediationAd) {
        if (loadListener != null) {
            loadListener.onAdLoaded(ad, mediationAd);
        }
    }

    public void notifyAdCache(Function<SparseArray<Object>, Object> mediationAd, int code, String message) {
        if (loadListener != null) {
            loadListener.onAdCached(mediationAd, code, message);
        }
    }

    public void notifyAdFailed(int code, String message) {
        if (loadListener != null) {
            loadListener.onAdFailed(code, message);
        }
    }
}
