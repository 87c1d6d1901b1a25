/*
 * Plain stand-in for part of the Tencent map SDK 5.x renderer internals (com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.mapsdk.internal;

import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads map data files.
 */
public final class at {
    private at() {
    }

    /** The file's bytes, or an empty array when it is missing or unreadable. */
    public static byte[] c(cm data) {
        if (data.file == null || !data.file.isFile()) {
            return new byte[0];
        }
        try {
            return Files.readAllBytes(data.file.toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
