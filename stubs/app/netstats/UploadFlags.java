/*
 * Plain stand-in for the tiny-data (small statistics records) part of the Xiaomi push (MiPush)
 * client, which no registry serves. Only the members the callers use, written from them. Records
 * are kept in the app's encrypted cache file; with no push connection nothing is sent.
 */
package app.netstats;

/**
 * Whether a tiny-data upload is in progress.
 */
public final class UploadFlags {
    public static volatile boolean uploading;

    private UploadFlags() {
    }
}
