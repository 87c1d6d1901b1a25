package reader;

/**
 * Sequential reader over image header bytes.
 */
public interface KeyValueStore {
    /** Copies up to length bytes into bytes; returns the count copied, or -1 at the end. */
    int read(int length, byte[] bytes);

    short readUnsignedByte() throws EndOfDataException;

    int readUnsignedShort() throws EndOfDataException;

    long skip(long n);
}
