/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/** A packet could not be sent over the push connection. */
public class SendException extends Exception {
    public SendException(String message) {
        super(message);
    }
}
