/*
 * In-memory stream: writes append to the wrapped buffer, and reads copy already-written bytes out
 * from a separate cursor that only moves forward.
 */
package app.netstats;

public final class ByteBufferStream extends StreamBase {
    public ExposedByteArrayOutputStream buffer;
    public int position;

    @Override
    public int read(byte[] buffer, int offset, int length) {
        byte[] byteArray = this.buffer.getBuffer();
        int bufferSize = this.buffer.getCount();
        int cnt = length;
        // Clamps the copy to the unread bytes. For example, a count of 10, a position of 7 and a
        // length of 5 give 3. Once the stream is drained it returns 0.
        if (cnt > bufferSize - position) {
            cnt = bufferSize - position;
        }

        if (cnt > 0) {
            System.arraycopy(byteArray, this.position, buffer, offset, cnt);
            position += cnt;
        }
        return cnt;
    }

    @Override
    public void write (byte [] buffer, int offset, int length) {
        this.buffer.write(buffer, offset, length);
    }
}
