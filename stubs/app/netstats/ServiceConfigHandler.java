/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * A push connection. None is ever open here: sending fails with "no connection".
 */
public class ServiceConfigHandler {
    public void send(SlimPacket packet) throws NestedException {
        throw new NestedException("no push connection");
    }
}
