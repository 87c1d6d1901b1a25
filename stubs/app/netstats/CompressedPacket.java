/*
 * Stand-in for part of the Xiaomi push client (its connection statistics and packet format),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

/**
 * A packet payload as read off the wire: the bytes, their length once inflated, and the
 * compression flag (2 for GZIP, 0 for none). Compressed payloads start with magic; since no push
 * server sends packets here, the marker is this stand-in's own ("XMCP").
 */
public class CompressedPacket {
    public static final byte[] magic = {'X', 'M', 'C', 'P'};

    public final byte[] data;
    public final int rawLength;
    public final byte compression;

    public CompressedPacket(byte[] data, int rawLength, byte compression) {
        this.data = data;
        this.rawLength = rawLength;
        this.compression = compression;
    }
}
