/*
 * Stand-in for part of the Huawei keep-alive manager (HwKaMgr) of the push client, merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls
 * (app.netstats.NetworkStateCallback), written from them.
 */
package app.push.receiver;

import app.logging.Logger2;
import app.netstats.NetworkStatusUtils;
import app.network2.NetworkMonitorHooks;

/**
 * Runs on the main thread after the default network came up (available) or went away: the
 * keep-alive manager re-reads the network state.
 */
public class NetworkEventTask implements Runnable {
    public final Object source;
    public final int kind;
    public final boolean available;

    public NetworkEventTask(Object source, int kind, boolean available) {
        this.source = source;
        this.kind = kind;
        this.available = available;
    }

    @Override
    public void run() {
        Logger2.debug("HwKaMgr", "[network] " + (available ? "available" : "lost") + ", event " + kind);
        NetworkMonitorHooks.onNetworkChanged(NetworkStatusUtils.currentState());
    }
}
