/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor) and its
 * job scheduler, merged into the app but part of a push service that is not rebuilt here. Only the
 * members the app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * Holds the shared connection statistics recorder.
 */
public final class ConnectStatsHolder {
    public static final ConnectStatsRecorder recorder = new ConnectStatsRecorder();

    private ConnectStatsHolder() {
    }
}
