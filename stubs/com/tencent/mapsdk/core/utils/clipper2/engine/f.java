/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.core.utils.clipper2.engine;

/**
 * A local minimum of a clipping path: the vertex height where two bounds start.
 */
public final class f {
    public final double y;

    public f(double y) {
        this.y = y;
    }
}
