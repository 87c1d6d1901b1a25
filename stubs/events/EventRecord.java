/*
 * Stand-in for the Xiaomi push client's client-report records, merged into the app but part of a
 * push service that is not rebuilt here. Only the members the app calls, written from its callers.
 */
package events;

/**
 * Base of the push client's report records: the category they are filed under.
 */
public class EventRecord {
    public int category;
}
