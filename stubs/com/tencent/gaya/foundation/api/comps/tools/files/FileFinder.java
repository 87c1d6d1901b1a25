/*
 * Plain stand-in for part of the Tencent map SDK 5.x foundation (com.tencent.gaya / com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.gaya.foundation.api.comps.tools.files;

/**
 * Finds the SDK's files; here only the policy type for a directory holding too many files.
 */
public interface FileFinder {
    /**
     * What to do when a directory holds more files than allowed.
     */
    enum FileDescOverflowPolicy {
        /** Delete the oldest files until the limit holds again. */
        DELETE_OLDEST,
        /** Keep every file. */
        KEEP_ALL
    }
}
