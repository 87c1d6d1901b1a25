/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.ks.base.config;

import android.util.SparseArray;

/**
 * The settings of an ad slot as the mediation layer gives them to the Kuaishou adapter.
 */
public class MediationAdSlotValueSet {
    private final SparseArray<Object> values;

    public MediationAdSlotValueSet(SparseArray<Object> values) {
        this.values = values == null ? new SparseArray<>() : values.clone();
    }
}
