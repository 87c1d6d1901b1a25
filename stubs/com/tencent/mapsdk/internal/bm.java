/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's loader of map data files: it keeps the files it was given, in order.
 */
public final class bm {
    public final List<cm> loaded = new ArrayList<>();

    /** Takes a data file for the engine; true when the file is present and was taken. */
    public static Object f(bm loader, cm data) {
        if (data == null || data.file == null || !data.file.isFile()) {
            return Boolean.FALSE;
        }
        synchronized (loader.loaded) {
            loader.loaded.add(data);
        }
        return Boolean.TRUE;
    }
}
