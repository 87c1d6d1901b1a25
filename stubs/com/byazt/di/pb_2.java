/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.di;

import org.json.JSONObject;

/**
 * Tells whether an ad's material (JSON) holds a video.
 */
public final class pb_2 {
    private pb_2() {
    }

    public static boolean ja(JSONObject material) {
        return material != null && material.optJSONObject("video") != null;
    }
}
