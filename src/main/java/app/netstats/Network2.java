package app.netstats;

import android.net.NetworkInfo;

/**
 * Snapshot of the active network at one moment: its type and whether it was connected.
 */
public final class Network2 {
    /** ConnectivityManager type (0 mobile, 1 wifi, ...), -1 with no network. */
    public final int type;
    public final boolean connected;

    public Network2(int type, boolean connected) {
        this.type = type;
        this.connected = connected;
    }

    public static Network2 of(NetworkInfo info) {
        return info == null ? new Network2(-1, false) : new Network2(info.getType(), info.isConnected());
    }
}
