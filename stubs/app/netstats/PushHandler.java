/*
 * Stand-in for part of the Xiaomi push client, merged into the app but part of a push service
 * that is not rebuilt here. Only the members the app calls, written from its callers. No push
 * connection is made on this device.
 */
package app.netstats;

import android.content.Context;

import com.xiaomi.push.service.V_2;

import app.logging.Logger2;

/**
 * The push client's daily maintenance owner: reports its statistics before and after the sync.
 */
public class PushHandler {
    public Context context;

    public PushHandler(Context context) {
        this.context = context;
    }

    /** Records one statistics report; after tells whether the sync work already ran. */
    public void reportStats(V_2 config, ConnectStatsRecorder recorder, boolean after) {
        recorder.record(after ? "stats_after_sync" : "stats_before_sync");
        Logger2.debug("PushHandler", "stats reported, after sync: " + after + ", listeners: " + config.listeners.size());
    }
}
