/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.gaya /
 * com.tencent.mapsdk), which no registry serves. Only the members the app calls, written from its
 * callers. The map engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

/**
 * One overlay item passed to a layer; the app only hands it on.
 */
public final class kp {
}
