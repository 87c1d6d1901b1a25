package app.netstats;

/**
 * Time stamps and traffic counts for the network records.
 */
public abstract class NetworkInfoUtils {
    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /** Bytes received and sent by the device since boot, -1 when the device does not count them. */
    public static long readValue() {
        long rx = android.net.TrafficStats.getTotalRxBytes();
        long tx = android.net.TrafficStats.getTotalTxBytes();
        return rx < 0 || tx < 0 ? -1 : rx + tx;
    }
}
