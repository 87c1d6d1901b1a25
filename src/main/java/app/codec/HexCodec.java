/*
 * Converts between hexadecimal text and byte arrays at two digits per byte. hexToBytes accepts
 * either letter case through Character.digit and throws IllegalArgumentException on bad input.
 * bytesToHex writes uppercase digits from the shared hexDigits table.
 */
package app.codec;

import app.session.UserSession;

public abstract class HexCodec
{
    public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    public static byte[] hexToBytes(final String s) {
        final char[] charArray = s.toCharArray();
        final int length = charArray.length;
        // Odd lengths are rejected first, so the low-digit read at n2 can never run past the
        // array; an empty string gives an empty array.
        if ((length & 0x1) != 0x0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        final byte[] array = new byte[length >> 1];
        int n2;
        for (int i = 0; i < length; i = n2 + 1) {
            final int digit = Character.digit(charArray[i], 16);
            if (digit == -1) {
                throw new IllegalArgumentException(UserSession.withIndex(i, "Illegal hexadecimal character at index "));
            }
            n2 = i + 1;
            final int digit2 = Character.digit(charArray[n2], 16);
            if (digit2 == -1) {
                throw new IllegalArgumentException(UserSession.withIndex(n2, "Illegal hexadecimal character at index "));
            }
            // Example: "1F" gives digit 1 and digit2 15, so (1 << 4 | 15) = 31 is stored at index
            // 0. The loop then moves i forward by two, through n2.
            array[i >> 1] = (byte)((digit << 4 | digit2) & 0xFF);
        }
        return array;
    }

    public static String bytesToHex(final byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length * 2);
        for (final byte b : array) {
            final char[] hexDigits = HexCodec.hexDigits;
            // The mask removes sign extension: byte -1 shifts to -1, and -1 & 0xF = 15, so 0xFF
            // prints as "FF".
            sb.append(hexDigits[b >> 4 & 0xF]);
            sb.append(hexDigits[b & 0xF]);
        }
        return sb.toString();
    }
}
