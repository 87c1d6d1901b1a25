/*
 * Every query first gets the system service through manager(), so IoUtils.context must be set
 * before any answer other than "no network". getActiveNetwork feeds isAvailable, isMobileNetwork
 * and currentState; only currentState writes lastState, which refreshStatus updates without
 * returning it.
 */
package app.netstats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import app.logging.Logger2;

/**
 * Reads the device's network state through ConnectivityManager, using the push context of
 * IoUtils. Every read answers "no network" when there is no context or the read fails.
 */
public abstract class NetworkStatusUtils {
    /** Last state read by refreshStatus or currentState. */
    public static volatile NetworkSnapshot lastState = new NetworkSnapshot(-1, false);

    /**
     * Null here, while the push context is unset, is read by callers as "no network".
     */
    private static ConnectivityManager manager() {
        Context context = IoUtils.context;
        if (context == null) {
            return null;
        }
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkInfo getActiveNetwork() {
        try {
            ConnectivityManager manager = manager();
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Exception e) {
            Logger2.logThrowable(e);
            return null;
        }
    }

    public static boolean isAvailable() {
        NetworkInfo info = getActiveNetwork();
        // A network that is present but not yet connected counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isMobileNetwork() {
        NetworkInfo info = getActiveNetwork();
        // Only the type is checked here, so a mobile network still connecting answers true.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isMobileConnected(NetworkSnapshot network) {
        // Example: snapshot (0, true) gives true, (0, false) gives false, and the no-network
        // snapshot (-1, false) gives false.
        return network != null && network.connected && network.type == ConnectivityManager.TYPE_MOBILE;
    }

    /** Whether the active network has passed the system's connectivity validation. */
    public static boolean isValidated() {
        try {
            ConnectivityManager manager = manager();
            if (manager == null) {
                return false;
            }
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (Exception e) {
            Logger2.logThrowable(e);
            return false;
        }
    }

    public static NetworkSnapshot currentState() {
        NetworkSnapshot state = NetworkSnapshot.of(getActiveNetwork());
        // A new immutable snapshot goes into the volatile field, so other threads never see a type
        // from one read with the connected flag of another.
        lastState = state;
        return state;
    }

    public static void refreshStatus() {
        currentState();
    }
}
