/*
 * Plain stand-in for part of the Tencent map SDK 5.x foundation (com.tencent.gaya / com.tencent.mapsdk),
 * which no registry serves. Only the members the app calls, written from its callers. The map
 * engine itself is not rebuilt here.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A directory of SDK files kept to a file-count limit.
 */
public final class x0 {
    public final File dir;
    public final int maxFiles;
    public FileFinder.FileDescOverflowPolicy policy = FileFinder.FileDescOverflowPolicy.KEEP_ALL;

    public x0(File dir, int maxFiles) {
        this.dir = dir;
        this.maxFiles = maxFiles;
    }

    /**
     * Sets the overflow policy and applies it at once: with DELETE_OLDEST, the oldest files are
     * deleted until no more than maxFiles remain.
     */
    public static void a(x0 owner, FileFinder.FileDescOverflowPolicy policy) {
        owner.policy = policy;
        if (policy != FileFinder.FileDescOverflowPolicy.DELETE_OLDEST) {
            return;
        }
        File[] files = owner.dir.listFiles();
        if (files == null || files.length <= owner.maxFiles) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - owner.maxFiles; i++) {
            files[i].delete();
        }
    }
}
