/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * Base of the push packet classes that the provider registry keeps by Class (iqProvider entries
 * of META-INF/smack.providers); each packet may start from the values of an earlier one.
 */
public abstract class AbstractBase {
    /** Values the packet started from; null for a new packet. */
    protected final Object source;

    protected AbstractBase(Object source) {
        this.source = source;
    }
}
