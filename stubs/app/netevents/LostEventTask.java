/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls (app.netstats.NetworkStateCallback), written from them. Events are counted locally.
 */
package app.netevents;

import android.content.Context;

import app.netstats.ConnectStatsRecorder;

/** Records the loss of a validated network at the given time. */
public class LostEventTask implements Runnable {
    public final ConnectStatsRecorder recorder;
    public final Context context;
    public final long time;

    public LostEventTask(ConnectStatsRecorder recorder, Context context, long time) {
        this.recorder = recorder;
        this.context = context;
        this.time = time;
    }

    @Override
    public void run() {
        recorder.record("network_lost");
        ConnectStatsRecorder.setLastTime(recorder, context, time);
    }
}
