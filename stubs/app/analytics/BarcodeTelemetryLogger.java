/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Collects detection latencies per event and options, and logs aggregated events.
 */
public class BarcodeTelemetryLogger {
    public final HashMap<EventName, MetricMultimap> pendingMetrics = new HashMap<>();
    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }

    /** Adds one latency in milliseconds under the event and options. */
    public synchronized void record(EventName eventName, DetectorOptions options, long latencyMs) {
        MetricMultimap metrics = pendingMetrics.get(eventName);
        if (metrics == null) {
            metrics = new MetricMultimap();
            pendingMetrics.put(eventName, metrics);
        }
        metrics.put(options, latencyMs);
    }

    /** Writes the event to logcat. */
    public void log(EventHolder holder, EventName eventName, String sessionId) {
        Log.d("BarcodeTelemetry", eventName + " session=" + sessionId + " model=" + holder.event.primaryValue
                + " " + holder.event.secondaryValue);
    }

    /**
     * The value at the given percentile (0 to 100) of an ascending list, by nearest rank; 0 for an
     * empty list.
     */
    public static long percentile(List<Long> sorted, double percent) {
        if (sorted.isEmpty()) {
            return 0L;
        }
        int index = (int) Math.ceil(percent / 100.0 * sorted.size()) - 1;
        index = Math.max(0, Math.min(sorted.size() - 1, index));
        return sorted.get(index);
    }
}
