package eventstore;

/**
 * The limits of an event store: at most limit events are loaded per batch, and events older than
 * retentionMs are removed by the cleanup.
 */
public class StoreConfig {
    public final int limit;
    public final long retentionMs;
    /** The database size at which no more events are stored. */
    public final long maxStorageBytes;
    /** The largest payload kept inline in an events row; larger ones go to event_payloads in chunks. */
    public final int maxBlobBytes;

    public StoreConfig(int limit, long retentionMs) {
        this(limit, retentionMs, 10 * 1024 * 1024, 80 * 1024);
    }

    public StoreConfig(int limit, long retentionMs, long maxStorageBytes, int maxBlobBytes) {
        this.limit = limit;
        this.retentionMs = retentionMs;
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }
}
