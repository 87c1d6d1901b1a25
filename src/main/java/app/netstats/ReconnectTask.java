/*
 * A Runnable that performs one reconnect for the stats recorder. It flags the recorder as
 * reconnecting, calls reconnect with the stored context, time and attempt, then records the
 * reconnect. Any throwable is caught and logged, so the runnable itself never throws.
 */
package app.netstats;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.logging.Logger2;

public final class ReconnectTask implements Runnable {
    public final long time;
    public final Context context;
    public final ConnectStatsRecorder connection;
    public final int attempt;

    public ReconnectTask(ConnectStatsRecorder connection, Context context, long time, int attempt) {
        this.connection = connection;
        this.context = context;
        this.time = time;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        long time = this.time;
        Context context = this.context;
        ConnectStatsRecorder connection = this.connection;
        try {
            ((AtomicInteger) connection.reconnecting).set(1);
            ConnectStatsRecorder.reconnect(connection, context, time, attempt);
            // Recording runs only if reconnect returns normally; an exception from reconnect skips
            // it.
            ConnectStatsRecorder.recordReconnect(connection, context, time);
        } catch (Throwable e) {
            Logger2.error("ConnectStatMonitor", "on reconnection exception: " + e.getMessage());
        }
    }
}
