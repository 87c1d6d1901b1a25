/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

/**
 * A map overlay element with its drawing level and the order it was added in.
 */
public final class eo {
    public final int level;
    public final long addOrder;

    public eo(int level, long addOrder) {
        this.level = level;
        this.addOrder = addOrder;
    }
}
