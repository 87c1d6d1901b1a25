/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

/**
 * Helper the app's per-item consumer calls to hand each overlay item to its layer.
 */
public final class ju {
    private ju() {
    }

    /**
     * Adds the item to the layer; a null item or one the layer already holds is not added again.
     */
    public static void d(ke layer, kp item) {
        if (item == null || layer.items.contains(item)) {
            return;
        }
        layer.items.add(item);
    }
}
