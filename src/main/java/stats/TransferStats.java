package stats;

/**
 * Timing and size of one network transfer, as stored in the cache info map.
 */
public class TransferStats {
    /** Milliseconds from the request start to the response callback, retries included. */
    public long oneWayTime;
    /** Bytes transferred. */
    public long totalSize;
}
