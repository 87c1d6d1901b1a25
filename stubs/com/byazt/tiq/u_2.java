/*
 * Stand-in for internal parts of the Pangle ad SDK (shrinker-named packages com.byazt.*), which no
 * registry serves. Only the members the app calls, written from its callers. No ad is ever served,
 * so these only carry the app's calls for ad pages that never open.
 */
package com.byazt.tiq;

/**
 * A dialog that an ad page can replace: hide or show it, or load a landing address into it.
 */
public interface u_2 {
    void yn(boolean visible);

    void yn(String landingUrl, boolean visible);
}
