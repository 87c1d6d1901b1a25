package eventstore;

/**
 * The limits of an event store: at most limit events are loaded per batch, and events older than
 * retentionMs are removed by the cleanup.
 */
public class StoreConfig {
    public final int limit;
    public final long retentionMs;

    public StoreConfig(int limit, long retentionMs) {
        this.limit = limit;
        this.retentionMs = retentionMs;
    }
}
