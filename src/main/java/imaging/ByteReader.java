package imaging;

import java.io.IOException;

/**
 * Reads the header bytes of an image source one field at a time; the end of the source is
 * reported as EndOfStreamException, never as -1.
 */
public interface ByteReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    int read(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
