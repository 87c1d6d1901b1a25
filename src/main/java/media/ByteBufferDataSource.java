package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Serves media bytes from a buffer: the bytes between the buffer's position and limit at
 * construction. The buffer itself is not moved. After close, reads answer end of stream.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;
    private volatile boolean closed;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        int length = buffer.limit();
        if (closed || position >= length) {
            // End of stream
            return -1;
        }
        int count = (int) Math.min(size, length - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
        // The buffer belongs to the caller; a closed source only stops serving it.
        closed = true;
    }
}
