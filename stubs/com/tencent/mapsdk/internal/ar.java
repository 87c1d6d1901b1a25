/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

/**
 * Orderings of overlay elements.
 */
public final class ar {
    private ar() {
    }

    /** Drawing order: lower level first, then earlier added first. */
    public static int c(eo first, eo second) {
        int byLevel = Integer.compare(first.level, second.level);
        return byLevel != 0 ? byLevel : Long.compare(first.addOrder, second.addOrder);
    }

    /** Hit-test order, the reverse of the drawing order: the topmost element first. */
    public static int d(eo first, eo second) {
        return c(second, first);
    }
}
