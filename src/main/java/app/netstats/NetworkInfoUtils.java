package app.netstats;

/**
 * Time stamps for the network records.
 */
public abstract class NetworkInfoUtils {
    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }
}
