/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/** Start of a struct field on the wire: its type (0 ends the struct) and id. */
public class FieldHeader {
    public final byte type;
    public final short id;

    public FieldHeader(byte type, short id) {
        this.type = type;
        this.id = id;
    }
}
