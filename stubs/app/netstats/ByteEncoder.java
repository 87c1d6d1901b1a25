/*
 * Stand-in for part of the Xiaomi push client (its wire messages and protocol), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers. No push connection is made on this device.
 */
package app.netstats;

import java.util.Base64;

/**
 * Base64 text of bytes, as the bind signature carries it.
 */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static char[] encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes).toCharArray();
    }
}
