/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.io.File;

/**
 * A stale map cache file to be removed off the UI thread.
 */
public final class cz {
    public final File file;

    public cz(File file) {
        this.file = file;
    }

    /** Deletes the file; true when it is gone afterwards. */
    public static Boolean a(cz entry) {
        return entry.file == null || !entry.file.exists() || entry.file.delete();
    }
}
