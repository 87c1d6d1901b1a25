/*
 * Plain stand-in for part of the Tencent map SDK 5.x foundation (com.tencent.gaya / com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.tools.Streams;

/**
 * Hands finished results to their callbacks.
 */
public final class q2 {
    private q2() {
    }

    /**
     * A finished result.
     */
    public static final class a_2 {
        public final Object value;

        public a_2(Object value) {
            this.value = value;
        }
    }

    /**
     * Delivers the result's value to the callback; a null callback drops it.
     */
    public static void a(Streams.Callback callback, a_2 result) {
        if (callback != null) {
            callback.callback(result.value);
        }
    }
}
