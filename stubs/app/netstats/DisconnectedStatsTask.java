/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor), merged
 * into the app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import android.content.Context;

/**
 * Records a disconnection with its reason code and the network types now and at connection.
 */
public class DisconnectedStatsTask implements Runnable {
    public final ConnectStatsRecorder recorder;
    public final Context context;
    public final long time;
    public final int code;
    public final int netType;
    public final int lastNetType;

    public DisconnectedStatsTask(ConnectStatsRecorder recorder, Context context, long time, int code, int netType, int lastNetType) {
        this.recorder = recorder;
        this.context = context;
        this.time = time;
        this.code = code;
        this.netType = netType;
        this.lastNetType = lastNetType;
    }

    @Override
    public void run() {
        recorder.record("disconnected_" + code + (netType == lastNetType ? "" : "_net_changed"));
        ConnectStatsRecorder.setLastTime(recorder, context, time);
    }
}
