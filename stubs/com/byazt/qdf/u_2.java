/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.qdf;

import android.util.SparseArray;

/**
 * Builds the SparseArray value sets the ad layer passes around: an event code under -99999987 and
 * a result class under -99999985.
 */
public final class u_2 {
    private final SparseArray<Object> values = new SparseArray<>();

    private u_2() {
    }

    public static u_2 yn() {
        return new u_2();
    }

    public u_2 yn(int code) {
        values.put(-99999987, code);
        return this;
    }

    public u_2 yn(Class type) {
        values.put(-99999985, type);
        return this;
    }

    public SparseArray dh() {
        return values.clone();
    }
}
