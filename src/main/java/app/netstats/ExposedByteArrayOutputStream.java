/*
 * A byte output stream that exposes its internal buffer and its count of valid bytes directly,
 * without copying them out.
 */
package app.netstats;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final int getCount() {
        return this.count;
    }

    public final byte[] getBuffer() {
        return this.buf;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
