/*
 * Immutable pair of a byte code and an int value, both fixed at construction.
 */
package app.netstats;

public final class ByteIntPair {
    public final byte code;
    public final int value;

    public ByteIntPair(byte b, int i) {
        this.code = b;
        this.value = i;
    }
}
