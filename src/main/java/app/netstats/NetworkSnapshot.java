package app.netstats;

import android.net.NetworkInfo;

/**
 * Snapshot of the active network at one moment: its type and whether it was connected.
 */
public final class NetworkSnapshot {
    /** ConnectivityManager type (0 mobile, 1 wifi, ...), -1 with no network. */
    public final int type;
    public final boolean connected;

    public NetworkSnapshot(int type, boolean connected) {
        this.type = type;
        this.connected = connected;
    }

    public static NetworkSnapshot of(NetworkInfo info) {
        return info == null ? new NetworkSnapshot(-1, false) : new NetworkSnapshot(info.getType(), info.isConnected());
    }
}
