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
}
