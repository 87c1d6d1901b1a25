package app.analytics;

import android.content.res.AssetManager;

/**
 * Holds the application's asset manager for code that reads bundled PDF resources (fonts and
 * the like) from the APK's assets. PdfReportWriter sets it on construction.
 */
public final class ResourceLoader {

    public static AssetManager assetManager;

    private ResourceLoader() {
    }
}
