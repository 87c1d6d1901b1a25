/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

/** How many detections ran with one set of options, and their latencies. */
public final class AggregatedEvent {
    public final int count;
    public final DetectorOptions options;
    public final LatencyStats stats;

    public AggregatedEvent(StatsBuilder builder) {
        this.count = builder.count;
        this.options = builder.options;
        this.stats = builder.stats;
    }

    @Override
    public String toString() {
        return "count=" + count + " options=" + options + " latency{" + stats + "}";
    }
}
