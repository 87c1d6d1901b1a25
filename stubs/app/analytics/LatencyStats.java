/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import app.util3.LocationClient;

/** Mean and percentiles of a set of latencies, read from the holder they were collected in. */
public final class LatencyStats {
    public final Object mean;
    public final Object max;
    public final Object p75;
    public final Object median;
    public final Object p25;
    public final Object min;

    public LatencyStats(LocationClient values) {
        this.mean = values.primaryValue;
        this.max = values.maxValue;
        this.p75 = values.secondaryValue;
        this.median = values.medianValue;
        this.p25 = values.lowerQuartileValue;
        this.min = values.minValue;
    }

    @Override
    public String toString() {
        return "mean=" + mean + " min=" + min + " p25=" + p25 + " median=" + median + " p75=" + p75 + " max=" + max;
    }
}
