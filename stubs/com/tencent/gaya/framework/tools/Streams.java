/*
 * Plain stand-in for part of the Tencent map SDK 5.x foundation (com.tencent.gaya / com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.gaya.framework.tools;

/**
 * Stream helpers of the SDK; here only the callback type results are delivered through.
 */
public final class Streams {
    private Streams() {
    }

    /**
     * Receives one result.
     */
    public interface Callback<T> {
        void callback(T value);
    }
}
