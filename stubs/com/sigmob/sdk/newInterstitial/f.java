/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller. No Sigmob ad is ever served, so
 * this only runs on ad events that never exist here.
 */
package com.sigmob.sdk.newInterstitial;

import java.util.Map;

/**
 * Extra values of an interstitial ad event.
 */
public final class f {
    private f() {
    }

    /**
     * Adds the value to the event's extras, which this stand-in keeps as a map keyed "value".
     */
    public static void d(Object extra, String value) {
        if (extra instanceof Map) {
            ((Map<String, Object>) extra).put("value", value);
        }
    }
}
