/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A map layer that collects the overlay items handed to it one by one (see ju.d).
 */
public final class ke {
    public final List<kp> items = new ArrayList<>();
}
