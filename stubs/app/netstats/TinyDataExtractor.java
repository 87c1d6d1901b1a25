/*
 * Plain stand-in for the tiny-data (small statistics records) part of the Xiaomi push (MiPush)
 * client, which no registry serves. Only the members the callers use, written from them. Records
 * are kept in the app's encrypted cache file; with no push connection nothing is sent.
 */
package app.netstats;

/**
 * Whether the cache file is being read for upload (ad.async.MultiTask kind 7).
 */
public final class TinyDataExtractor {
    public static volatile boolean running;

    private TinyDataExtractor() {
    }
}
