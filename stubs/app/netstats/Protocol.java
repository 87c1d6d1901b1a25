/*
 * Stand-in for part of the Xiaomi push client (its connection, wire messages and protocol),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the binary wire format of push messages (big-endian; strings length-prefixed UTF-8;
 * field, list, set and map headers as type bytes and counts).
 */
public class Protocol {
    private final DataInputStream in;

    public Protocol(byte[] data) {
        this.in = new DataInputStream(new ByteArrayInputStream(data));
    }

    private PushException fail(IOException e) {
        return new PushException(e);
    }

    public boolean readBool() throws PushException {
        return readByte() == 1;
    }

    public byte readByte() throws PushException {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public short readI16() throws PushException {
        try {
            return in.readShort();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public int readI32() throws PushException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public long readI64() throws PushException {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public String readString() throws PushException {
        int length = readI32();
        if (length < 0) {
            throw new PushException("Negative length: " + length);
        }
        byte[] bytes = new byte[length];
        try {
            in.readFully(bytes);
        } catch (IOException e) {
            throw fail(e);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Type 0 marks the end of a struct and has no id. */
    public FieldHeader readFieldBegin() throws PushException {
        byte type = readByte();
        return new FieldHeader(type, type == 0 ? 0 : readI16());
    }

    public MapHeader readMapBegin() throws PushException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new MapHeader(keyType, valueType, readI32());
    }

    public ListHeader readListBegin() throws PushException {
        byte elementType = readByte();
        return new ListHeader(elementType, readI32());
    }

    public ListHeader readSetBegin() throws PushException {
        return readListBegin();
    }
}
