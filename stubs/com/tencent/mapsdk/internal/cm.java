/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.io.File;

/**
 * A map data file the engine reads on its worker thread.
 */
public final class cm {
    public final File file;

    public cm(File file) {
        this.file = file;
    }
}
