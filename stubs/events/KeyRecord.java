/*
 * Stand-in for the Xiaomi push client's client-report records, merged into the app but part of a
 * push service that is not rebuilt here. Only the members the app calls, written from its callers.
 */
package events;

/**
 * A performance report: a counted key with its value under an event name.
 */
public class KeyRecord extends EventRecord {
    public int source;
    public String eventName;
    public int key;
    public long count;
    public long value;
    public String tag;
    public String version;
}
