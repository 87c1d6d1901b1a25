/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.tools;

import java.io.File;

/**
 * Finds the SDK's folders.
 */
public interface SDKFileFinder {

    /**
     * The folder the SDK keeps its logs in.
     */
    FilePath getSdkDirLog();

    /**
     * A folder path that can be extended by names.
     */
    final class FilePath {
        public final String path;

        public FilePath(String path) {
            this.path = path;
        }

        /**
         * The path of the named entry inside this one.
         */
        public FilePath addPath(String name) {
            return new FilePath(path + File.separator + name);
        }

        public String toPath() {
            return path;
        }

        /**
         * The folder as a file, created with its parents when missing.
         */
        public File getFile() {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
    }
}
