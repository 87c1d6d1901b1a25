/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the member the app calls, written from its caller (post.ui.DispatchingCallback's
 * onAddExtra). No Sigmob ad is ever served, so this only fills the extras of ad events that never
 * happen here; extras are kept as a map, as in newInterstitial.f.
 */
package com.sigmob.sdk.mraid;

import com.sigmob.sdk.base.models.BaseAdUnit;

import org.json.JSONObject;

import java.util.Map;

/**
 * Events of an MRAID (rich media) ad page.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Adds the page's JSON message, as text, to the event's extras under "value".
     */
    public static void b(JSONObject message, BaseAdUnit adUnit, Object extra) {
        if (extra instanceof Map && message != null) {
            ((Map<String, Object>) extra).put("value", message.toString());
        }
    }
}
