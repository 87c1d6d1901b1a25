/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.gaya.foundation.internal;

import java.util.Map;

/**
 * Counters kept by name.
 */
public final class n2_2 {

    /**
     * Ordering of counter entries.
     */
    public static final class a_2 {
        private a_2() {
        }

        /** Orders entries by descending numeric value, then by key text. */
        public static int a(Map.Entry first, Map.Entry second) {
            long firstValue = first.getValue() instanceof Number ? ((Number) first.getValue()).longValue() : 0L;
            long secondValue = second.getValue() instanceof Number ? ((Number) second.getValue()).longValue() : 0L;
            int byValue = Long.compare(secondValue, firstValue);
            if (byValue != 0) {
                return byValue;
            }
            return String.valueOf(first.getKey()).compareTo(String.valueOf(second.getKey()));
        }
    }
}
