/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import java.util.AbstractList;
import java.util.List;

/** A read-only list view of one key's values in a multimap. */
public class WrappedList extends AbstractList<Object> {
    public final MetricMultimap owner;
    public final Object key;
    public final List<Object> delegate;
    public final WrappedList ancestor;

    public WrappedList(MetricMultimap owner, Object key, List<Object> delegate, WrappedList ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
