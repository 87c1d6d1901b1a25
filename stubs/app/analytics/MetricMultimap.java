/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/** Latencies collected per key. */
public class MetricMultimap {
    public final HashMap<Object, Collection<Object>> backingMap = new HashMap<>();

    public synchronized void put(Object key, Object value) {
        Collection<Object> values = backingMap.get(key);
        if (values == null) {
            values = new ArrayList<>(3);
            backingMap.put(key, values);
        }
        values.add(value);
    }

    public KeySetView keys() {
        return new KeySetView(backingMap);
    }
}
