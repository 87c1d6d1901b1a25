/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

/**
 * A point where two clipping edges cross.
 */
public final class kl {
    public final double x;
    public final double y;

    public kl(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
