package store;

/**
 * Holds the event store that queued work runs against.
 */
public final class Holder {
    public final Object sink;

    public Holder(Object sink) {
        this.sink = sink;
    }
}
