/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import java.util.List;
import java.util.RandomAccess;

/** A WrappedList over a list with fast index access. */
public class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(MetricMultimap owner, Object key, List<Object> delegate, WrappedList ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
