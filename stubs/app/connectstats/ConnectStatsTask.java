/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls (app.netstats.NetworkStateCallback), written from them. Events are counted locally.
 */
package app.connectstats;

import android.content.Context;

import app.netstats.ConnectStatsRecorder;

/** Records one monitor event of the given kind (4: the network became validated) and its time. */
public class ConnectStatsTask implements Runnable {
    public final int kind;
    public final ConnectStatsRecorder recorder;
    public final Context context;

    public ConnectStatsTask(int kind, ConnectStatsRecorder recorder, Context context) {
        this.kind = kind;
        this.recorder = recorder;
        this.context = context;
    }

    @Override
    public void run() {
        recorder.record(kind == 4 ? "network_validated" : "connect_stat_" + kind);
        ConnectStatsRecorder.setLastTime(recorder, context, System.currentTimeMillis());
    }
}
