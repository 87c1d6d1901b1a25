/*
 * Plain stand-in for an internal part of the Sigmob ad SDK (shrinker-named), which no registry
 * serves. Only the members the app calls, written from its caller (post.ui.DispatchingCallback's
 * onAddExtra). No Sigmob ad is ever served, so these only fill the extras of ad events that never
 * happen here; extras are kept as a map, as in newInterstitial.f.
 */
package com.sigmob.sdk.manager;

import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.Map;

/**
 * The ad manager of one placement.
 */
public class b_2 {
    public final String placementId;

    public b_2(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Adds the manager's placement id to the event's extras.
     */
    public static void a(b_2 manager, BaseAdUnit adUnit, Object extra) {
        if (extra instanceof Map) {
            ((Map<String, Object>) extra).put("placement_id", manager.placementId);
        }
    }

    /**
     * Adds value to the event's extras under "value".
     */
    public static void e(String value, BaseAdUnit adUnit, Object extra) {
        if (extra instanceof Map) {
            ((Map<String, Object>) extra).put("value", value);
        }
    }
}
