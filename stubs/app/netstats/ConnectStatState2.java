/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls (app.netstats.NetworkStateCallback), written from them. Events are counted locally.
 */
package app.netstats;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The monitor's view of the default network: its context and whether the network is validated. */
public class ConnectStatState2 {
    public final Context context;
    public final AtomicBoolean validated = new AtomicBoolean(false);

    public ConnectStatState2(Context context) {
        this.context = context;
    }
}
