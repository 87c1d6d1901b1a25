/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.ck;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per dialog tag, how the dialog last closed: with a reason, or with none (an empty
 * string).
 */
public final class s_2 {
    private static final Map<String, String> CLOSED = new HashMap<>();

    private s_2() {
    }

    public static synchronized void yn(String tag) {
        CLOSED.put(tag, "");
    }

    public static synchronized void yn(String tag, String reason) {
        CLOSED.put(tag, reason == null ? "" : reason);
    }
}
