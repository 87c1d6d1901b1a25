/*
 * Builds each protobuf record by sending encodeValue down a type chain: text and bytes,
 * collections, maps, floating point, integral numbers and booleans, then the encoder maps, enums
 * and the fallback. Nested messages are first written in full by a fresh ProtoWriter into a buffer
 * that shares the same encoder maps, and only then copied out behind their length. Value encoders
 * get a FieldValueWriter, which sends each primitive back through this writer under the field it
 * was given.
 */
package app.fields;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

import app.analytics.MapEntryEncoder;
import app.analytics.ProtoTag;
import app.analytics.TypeMarker;

/**
 * Writes values as protocol buffer fields to a stream. Each field's number is the ProtoTag stored
 * under TypeMarker in its descriptor's properties. Zero numbers, false, empty text and empty bytes
 * are left out, as protobuf does for default values. Objects are written as nested messages by the
 * encoder registered for their class; values with a value encoder are written through it; others
 * go to the fallback encoder.
 */
public final class ProtoWriter implements ValueWriter {
    private final OutputStream out;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Encoder fallback;

    public ProtoWriter(OutputStream out, Map objectEncoders, Map valueEncoders, Encoder fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    @Override
    public ValueWriter encodeLong(FieldDescriptor field, long value) throws IOException {
        // Negative values are also written as varints here, so -1 takes ten bytes.
        if (value != 0) {
            writeTag(field, 0);
            writeVarint(value);
        }
        return this;
    }

    @Override
    public ValueWriter encodeValue(FieldDescriptor field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            writeBytes(field, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            writeBytes(field, (byte[]) value);
        } else if (value instanceof Collection) {
            // Each element is written under the same field number, one after another and not
            // packed; an empty collection writes nothing, and null elements are skipped.
            for (Object item : (Collection) value) {
                encodeValue(field, item);
            }
        } else if (value instanceof Map) {
            // Each entry becomes its own length-prefixed message under the same field number.
            MapEntryEncoder entryEncoder = new MapEntryEncoder(0);
            for (Object entry : ((Map) value).entrySet()) {
                writeMessage(field, entry, entryEncoder);
            }
        } else if (value instanceof Double) {
            double number = (Double) value;
            // Both 0.0 and -0.0 compare equal to zero, so both are left out, while NaN is written.
            if (number != 0) {
                writeTag(field, 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(number).array());
            }
        } else if (value instanceof Float) {
            float number = (Float) value;
            if (number != 0) {
                writeTag(field, 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(number).array());
            }
        } else if (value instanceof Number) {
            // Double and Float are checked above this branch so that they are not truncated by
            // longValue.
            encodeLong(field, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            encodeLong(field, ((Boolean) value) ? 1 : 0);
        } else {
            // The lookup matches the exact runtime class, so a subclass does not find its parent's
            // encoder.
            Encoder objectEncoder = (Encoder) objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                writeMessage(field, value, objectEncoder);
                return this;
            }
            Encoder valueEncoder = (Encoder) valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(value, new FieldValueWriter(field));
                return this;
            }
            // Enums are only reached when neither map has an encoder for them; the ordinal is
            // written, so the first constant (ordinal 0) is left out.
            if (value instanceof Enum) {
                encodeLong(field, ((Enum) value).ordinal());
                return this;
            }
            writeMessage(field, value, fallback);
        }
        return this;
    }

    /** Encodes value as a nested message: its bytes, prefixed by their length, under field. */
    private void writeMessage(FieldDescriptor field, Object value, Encoder encoder) throws IOException {
        // The length must come before the message bytes, so the message is finished in a buffer
        // first; an empty message is still written, with length 0.
        ByteArrayOutputStream nested = new ByteArrayOutputStream();
        encoder.encode(value, new ProtoWriter(nested, objectEncoders, valueEncoders, fallback));
        byte[] bytes = nested.toByteArray();
        writeTag(field, 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeBytes(FieldDescriptor field, byte[] bytes) throws IOException {
        if (bytes.length == 0) {
            return;
        }
        writeTag(field, 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeTag(FieldDescriptor field, int wireType) throws IOException {
        Object tag = field.properties.get(TypeMarker.class);
        if (!(tag instanceof ProtoTag)) {
            throw new IOException("Field has no tag: " + field.name);
        }
        // The key is the field number shifted left by three, ORed with the wire type: field 5 with
        // wire type 2 gives 42, a single byte 0x2A; the cast to long keeps the shift of a large
        // field number from overflowing int.
        writeVarint(((long) ((ProtoTag) tag).tag << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        // Seven bits go into each byte, low bits first, and the high bit is set while more bytes
        // follow: 300 is written as 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Lets a value encoder write one primitive under the field it was given. */
    private final class FieldValueWriter implements PrimitiveWriter {
        private final FieldDescriptor field;

        FieldValueWriter(FieldDescriptor field) {
            this.field = field;
        }

        @Override
        public PrimitiveWriter writeBoolean(boolean value) throws IOException {
            // A false value becomes 0, so encodeLong writes nothing for it.
            encodeLong(field, value ? 1 : 0);
            return this;
        }

        @Override
        public PrimitiveWriter writeString(String value) throws IOException {
            encodeValue(field, value);
            return this;
        }
    }
}
