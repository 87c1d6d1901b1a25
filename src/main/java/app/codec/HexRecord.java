/*
 * Holds a kind code and five strings, and derives byteLength from primary at two characters per
 * byte.
 */
package app.codec;

public final class HexRecord
{
    public final String primary;
    public int byteLength;
    public final String secondary;
    public final String tertiary;
    public final String quaternary;
    public final String quinary;
    public final int kind;

    public HexRecord(final int kind, final String primary, final String secondary, final String tertiary, final String quaternary, final String quinary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.byteLength = 0;
        this.kind = kind;
        if (primary != null) {
            // Integer division rounds down: "0A1B" gives 2 and "ABC" gives 1. A null primary
            // leaves byteLength at 0.
            this.byteLength = primary.length() / 2;
        }
    }
}
