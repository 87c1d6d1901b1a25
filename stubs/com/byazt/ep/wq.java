/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.ep;

/**
 * Told that an ad dialog closed, with or without a reason.
 */
public interface wq {
    void yn();

    void yn(String reason);
}
