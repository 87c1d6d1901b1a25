package app.analytics;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its own files.
 */
public final class StoragePaths {
    private StoragePaths() {
    }

    /**
     * The app's own directory on shared storage (its external files directory), or its internal
     * files directory when no external storage is mounted. Images under it are the app's own
     * output, which the image selector leaves out.
     */
    public static String getAppDirectory(Context context) {
        File directory = context.getExternalFilesDir(null);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        return directory.getAbsolutePath();
    }
}
