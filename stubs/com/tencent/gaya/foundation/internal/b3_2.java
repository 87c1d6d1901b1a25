/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.gaya.foundation.internal;

/**
 * A queue of prioritised foundation jobs.
 */
public final class b3_2 {

    /**
     * One queued job; lower priority values run first.
     */
    public static final class b_2 {
        public final int priority;

        public b_2(int priority) {
            this.priority = priority;
        }
    }
}
