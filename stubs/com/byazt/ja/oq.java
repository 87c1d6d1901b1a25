/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.ja;

import org.json.JSONObject;

/**
 * Reads an ad's material (JSON): its landing address and whether its landing page plays a video.
 */
public final class oq {
    private oq() {
    }

    public static String li(JSONObject material) {
        return material == null ? null : material.optString("landing_url", null);
    }

    public static boolean tv(JSONObject material) {
        return material != null && material.optBoolean("landing_video", false);
    }
}
