package eventstore;

/**
 * The time source of an event store, in milliseconds.
 */
public interface Clock {
    long getTime();
}
