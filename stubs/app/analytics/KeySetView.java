/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** A read-only view of a multimap's keys. */
public class KeySetView extends AbstractSet<Object> {
    private final Map<Object, ?> map;

    public KeySetView(Map<Object, ?> map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<Object> keys = map.keySet().iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                return keys.next();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
