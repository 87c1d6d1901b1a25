package util;

import java.util.HashMap;

/**
 * Splits a device payload into type-length-value entries: one unsigned type byte, one unsigned
 * length byte, then that many value bytes. A later entry with the same type replaces an earlier
 * one; a length that runs past the end keeps only the bytes that are there.
 */
public final class TlvParser {
    private TlvParser() {
    }

    public static HashMap<Integer, byte[]> parse(byte[] data) {
        HashMap<Integer, byte[]> entries = new HashMap<>();
        if (data == null) {
            return entries;
        }
        int i = 0;
        while (i + 1 < data.length) {
            int type = data[i] & 0xFF;
            int length = data[i + 1] & 0xFF;
            int start = i + 2;
            int end = Math.min(start + length, data.length);
            byte[] value = new byte[end - start];
            System.arraycopy(data, start, value, 0, value.length);
            entries.put(type, value);
            i = start + length;
        }
        return entries;
    }
}
