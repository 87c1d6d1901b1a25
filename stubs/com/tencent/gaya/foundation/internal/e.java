/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.gaya.foundation.internal;

/**
 * Ordering of queued foundation jobs.
 */
public final class e {
    private e() {
    }

    /** Orders two jobs by ascending priority. */
    public static int a(b3_2.b_2 first, b3_2.b_2 second) {
        return Integer.compare(first.priority, second.priority);
    }
}
