/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * Told about the life of a push connection.
 */
public interface ConnectionListener {
    void onConnectError(ServiceConfigHandler connection, Exception e);

    void onConnected(ServiceConfigHandler connection);

    void onReconnection(ServiceConfigHandler connection);

    void onDisconnection(ServiceConfigHandler connection, int code, Exception e);
}
