/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.io.File;

/**
 * The map's offline data directory.
 */
public final class qd {
    public final File directory;

    public qd(File directory) {
        this.directory = directory;
    }

    /** Total size in bytes of the files directly in the directory. */
    public static Long c(qd data) {
        long total = 0L;
        File[] files = data.directory == null ? null : data.directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    total += file.length();
                }
            }
        }
        return total;
    }
}
