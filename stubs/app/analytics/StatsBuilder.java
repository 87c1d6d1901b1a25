/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

/** Collects the parts of an aggregated detection event. */
public class StatsBuilder {
    public int count;
    public DetectorOptions options;
    public LatencyStats stats;
}
