/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * The network type read once for the tiny-data reports; -1 until read or with no network.
 */
public final class NetworkTypeCache {
    public static volatile int value = -1;

    private NetworkTypeCache() {
    }
}
