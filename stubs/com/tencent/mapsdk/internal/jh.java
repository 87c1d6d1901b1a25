/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The engine's in-memory store of named text entries (style and config texts).
 */
public final class jh {
    public final Map<String, String> entries = new HashMap<>();

    /** The entry stored under name, or null when there is none. */
    public static Object d(jh store, String name) {
        synchronized (store.entries) {
            return store.entries.get(name);
        }
    }
}
