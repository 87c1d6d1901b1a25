package app.analytics;

/**
 * Lower-case hexadecimal text of bytes, two digits a byte; an empty or null array gives "".
 */
public final class ByteEncoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        char[] text = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            text[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            text[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(text);
    }
}
