/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.io.File;

/**
 * A downloaded map style file checked before it is used.
 */
public final class se {
    public final File file;

    public se(File file) {
        this.file = file;
    }

    /** True when the style file exists and is not empty. */
    public static Boolean a(se style) {
        return style.file != null && style.file.isFile() && style.file.length() > 0L;
    }
}
