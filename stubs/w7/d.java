/*
 * Plain stand-in for the output stream of Tencent's JCE (TAF) codec bundled with the Tencent open SDK,
 * which no registry serves. Written from the app's callers (app.transfer.protocol.*); only what they use.
 */
package w7;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes tagged fields in the JCE binary format: each field starts with a head of its tag and type
 * (one byte when the tag is below 15, else two), numbers take their smallest width, a zero is just
 * a head.
 */
public final class d {
    static final int BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING1 = 6,
            STRING4 = 7, MAP = 8, LIST = 9, STRUCT_BEGIN = 10, STRUCT_END = 11, ZERO = 12,
            SIMPLE_LIST = 13;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void head(int type, int tag) {
        if (tag < 15) {
            out.write((tag << 4) | type);
        } else if (tag < 256) {
            out.write(0xF0 | type);
            out.write(tag);
        } else {
            throw new IllegalArgumentException("tag is too large: " + tag);
        }
    }

    private void raw(long v, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) {
            out.write((int) (v >>> (i * 8)) & 0xFF);
        }
    }

    /** A byte field. */
    public void b(byte value, int tag) {
        if (value == 0) {
            head(ZERO, tag);
        } else {
            head(BYTE, tag);
            out.write(value);
        }
    }

    /** An int field, in the smallest width that holds it. */
    public void e(int value, int tag) {
        f(tag, value);
    }

    /** A long field, in the smallest width that holds it. */
    public void f(int tag, long value) {
        if (value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE) {
            b((byte) value, tag);
        } else if (value >= Short.MIN_VALUE && value <= Short.MAX_VALUE) {
            head(SHORT, tag);
            raw(value, 2);
        } else if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            head(INT, tag);
            raw(value, 4);
        } else {
            head(LONG, tag);
            raw(value, 8);
        }
    }

    /** A string field, UTF-8, with a one-byte length up to 255 bytes, else a four-byte one. */
    public void h(int tag, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 255) {
            head(STRING4, tag);
            raw(bytes.length, 4);
        } else {
            head(STRING1, tag);
            out.write(bytes.length);
        }
        out.write(bytes, 0, bytes.length);
    }

    /** A byte array field: a simple list of bytes. */
    public void k(int tag, byte[] value) {
        head(SIMPLE_LIST, tag);
        head(BYTE, 0);
        e(value.length, 0);
        out.write(value, 0, value.length);
    }

    /** A map field: its size, then each key at tag 0 and value at tag 1. */
    public void j(int tag, Map value) {
        head(MAP, tag);
        e(value.size(), 0);
        for (Object o : value.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            any(entry.getKey(), 0);
            any(entry.getValue(), 1);
        }
    }

    /** A list field: its size, then each element at tag 0. */
    public void i(int tag, Collection value) {
        head(LIST, tag);
        e(value.size(), 0);
        for (Object element : value) {
            any(element, 0);
        }
    }

    /** A nested struct between a begin and an end head. */
    public void l(f value, int tag) {
        head(STRUCT_BEGIN, tag);
        value.writeTo(this);
        head(STRUCT_END, 0);
    }

    private void any(Object value, int tag) {
        if (value instanceof Byte) {
            b((Byte) value, tag);
        } else if (value instanceof Boolean) {
            b((byte) ((Boolean) value ? 1 : 0), tag);
        } else if (value instanceof Short || value instanceof Integer || value instanceof Long) {
            f(tag, ((Number) value).longValue());
        } else if (value instanceof Float) {
            head(FLOAT, tag);
            raw(Float.floatToIntBits((Float) value), 4);
        } else if (value instanceof Double) {
            head(DOUBLE, tag);
            raw(Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof String) {
            h(tag, (String) value);
        } else if (value instanceof byte[]) {
            k(tag, (byte[]) value);
        } else if (value instanceof Map) {
            j(tag, (Map) value);
        } else if (value instanceof Collection) {
            i(tag, (Collection) value);
        } else if (value instanceof f) {
            l((f) value, tag);
        } else {
            throw new IllegalArgumentException("type can not be written: " + (value == null ? "null" : value.getClass().getName()));
        }
    }
}
