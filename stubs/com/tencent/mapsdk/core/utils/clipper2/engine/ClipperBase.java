/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.core.utils.clipper2.engine;

import com.tencent.mapsdk.internal.kl;

/**
 * Orderings used by the polygon clipper.
 */
public class ClipperBase {

    /** Local minima sorted from the highest y down. */
    public static int a(f first, f second) {
        return Double.compare(second.y, first.y);
    }

    /** Intersection nodes sorted by descending y, then ascending x. */
    public static int b(kl first, kl second) {
        int byY = Double.compare(second.y, first.y);
        if (byY != 0) {
            return byY;
        }
        return Double.compare(first.x, second.x);
    }
}
