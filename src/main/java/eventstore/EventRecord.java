package eventstore;

import transport.LogEvent;

/**
 * An event as read back from the store: its row id, its timestamp and the event itself.
 */
public final class EventRecord {
    public final long eventId;
    public final long timestamp;
    public final LogEvent context;

    public EventRecord(long eventId, long timestamp, LogEvent context) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.context = context;
    }
}
