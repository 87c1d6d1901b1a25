/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor), merged
 * into the app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import android.content.Context;

/**
 * Records a reconnection with its time and network type.
 */
public class ConnectedStatsTask implements Runnable {
    public final ConnectStatsRecorder recorder;
    public final Context context;
    public final long time;
    public final int netType;

    public ConnectedStatsTask(ConnectStatsRecorder recorder, Context context, long time, int netType) {
        this.recorder = recorder;
        this.context = context;
        this.time = time;
        this.netType = netType;
    }

    @Override
    public void run() {
        recorder.record("connected_net_" + netType);
        ConnectStatsRecorder.recordReconnect(recorder, context, time);
    }
}
