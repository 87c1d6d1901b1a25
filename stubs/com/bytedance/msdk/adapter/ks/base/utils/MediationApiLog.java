/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

/**
 * Log of the Kuaishou adapter.
 */
public final class MediationApiLog {
    private static final String TAG = "TMe";

    private MediationApiLog() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
