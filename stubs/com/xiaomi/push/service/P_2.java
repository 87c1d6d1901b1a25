/*
 * The app's (PDFBox-derived) byte reader for font charstrings, which the shrinker placed under
 * the name com.xiaomi.push.service.P_2; no Xiaomi code. Written from its caller
 * (FontCharStringParser): a is the data, b the read position.
 */
package com.xiaomi.push.service;

import java.io.EOFException;
import java.io.IOException;

public final class P_2 {
    public final byte[] a;
    public int b;

    public P_2(byte[] data) {
        this.a = data;
    }

    /**
     * Reads one byte (signed).
     */
    public byte c() throws IOException {
        if (b >= a.length) {
            throw new EOFException("End of buffer reached");
        }
        return a[b++];
    }

    /**
     * Reads one unsigned byte.
     */
    public int f() throws IOException {
        return c() & 0xFF;
    }

    /**
     * The unsigned byte offset places ahead, without reading it; -1 past the end.
     */
    public int a(int offset) {
        int index = b + offset;
        return index < a.length ? a[index] & 0xFF : -1;
    }

    /**
     * Reads a big-endian 32-bit number.
     */
    public int e() throws IOException {
        return (f() << 24) | (f() << 16) | (f() << 8) | f();
    }
}
