/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.io.File;

/**
 * The map's local cache directory.
 */
public final class d0_2 {
    public final File n;

    public d0_2(File n) {
        this.n = n;
    }

    /** Creates the directory when missing; true when it exists afterwards. */
    public Boolean c(File directory) {
        return directory != null && (directory.isDirectory() || directory.mkdirs());
    }
}
