/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.gdt.base;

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

    /** The last outcome the adapter reported: 0 none yet, 1 loaded, 2 cached, 3 failed. */
    public int state;
    public Object loadedAd;
    public int errorCode;
    public String errorMessage;

    /** The adapter's ad loaded; it is handed to the mediation layer as the result. */
    public void notifyAdSuccess(Object ad, java.util.function.Function<android.util.SparseArray<Object>, Object> gmAd) {
        this.state = 1;
        this.loadedAd = ad;
    }

    /** The ad's media finished caching; code and message are -1 and empty when it went well. */
    public void notifyAdCache(java.util.function.Function<android.util.SparseArray<Object>, Object> gmAd, int code, String message) {
        this.state = 2;
        this.errorCode = code;
        this.errorMessage = message;
    }

    public void notifyAdFailed(int code, String message) {
        this.state = 3;
        this.errorCode = code;
        this.errorMessage = message;
    }
}
