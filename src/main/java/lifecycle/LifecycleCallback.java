package lifecycle;

/**
 * Source of the time that lifecycle bookkeeping measures intervals with: a clock that only moves
 * forward, in milliseconds.
 */
public interface LifecycleCallback {
    long currentTime();
}
