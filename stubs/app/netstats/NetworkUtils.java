/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import android.net.NetworkInfo;

/**
 * Network reads of the push client, through NetworkStatusUtils.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static NetworkInfo getActiveNetworkInfo() {
        return NetworkStatusUtils.getActiveNetwork();
    }
}
