/*
 * Plain stand-in for the input stream of Tencent's JCE (TAF) codec bundled with the Tencent open SDK,
 * which no registry serves. Written from the app's callers (app.transfer.protocol.*); only what they use.
 */
package w7;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads tagged fields written by {@link d}. Fields are looked up by tag in ascending order: lower
 * tags that nobody asks for are skipped; a missing field gives the default, or an error when it is
 * required.
 */
public final class c {
    private final ByteBuffer buf;

    public c(byte[] data) {
        this.buf = ByteBuffer.wrap(data);
    }

    /** Thrown on malformed input or a missing required field. */
    public static final class DecodeException extends RuntimeException {
        public DecodeException(String message) {
            super(message);
        }
    }

    private int headType;
    private int headTag;

    /** Reads the head at the position into headType/headTag; returns its length in bytes. */
    private int peekHead() {
        int pos = buf.position();
        int b = buf.get(pos) & 0xFF;
        headType = b & 0x0F;
        headTag = b >> 4;
        if (headTag == 15) {
            headTag = buf.get(pos + 1) & 0xFF;
            return 2;
        }
        return 1;
    }

    private void readHead() {
        int len = peekHead();
        buf.position(buf.position() + len);
    }

    /** Moves to the field of the given tag within the current struct and past its head. */
    private boolean skipToTag(int tag) {
        try {
            while (buf.hasRemaining()) {
                int len = peekHead();
                if (headType == d.STRUCT_END || headTag > tag) {
                    return false;
                }
                buf.position(buf.position() + len);
                if (headTag == tag) {
                    return true;
                }
                skipField(headType);
            }
            return false;
        } catch (BufferUnderflowException | IndexOutOfBoundsException e) {
            throw new DecodeException("truncated data while looking for tag " + tag);
        }
    }

    private boolean missing(int tag, boolean required) {
        if (required) {
            throw new DecodeException("require field not exist, tag: " + tag);
        }
        return true;
    }

    private void skipField(int type) {
        switch (type) {
            case d.BYTE:
                buf.get();
                break;
            case d.SHORT:
                buf.position(buf.position() + 2);
                break;
            case d.INT:
            case d.FLOAT:
                buf.position(buf.position() + 4);
                break;
            case d.LONG:
            case d.DOUBLE:
                buf.position(buf.position() + 8);
                break;
            case d.STRING1:
                buf.position(buf.position() + (buf.get() & 0xFF));
                break;
            case d.STRING4:
                buf.position(buf.position() + buf.getInt());
                break;
            case d.MAP: {
                int n = size();
                for (int i = 0; i < n * 2; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case d.LIST: {
                int n = size();
                for (int i = 0; i < n; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case d.SIMPLE_LIST: {
                readHead();
                buf.position(buf.position() + size());
                break;
            }
            case d.STRUCT_BEGIN:
                skipToStructEnd();
                break;
            case d.STRUCT_END:
            case d.ZERO:
                break;
            default:
                throw new DecodeException("invalid type " + type);
        }
    }

    private void skipToStructEnd() {
        while (true) {
            readHead();
            if (headType == d.STRUCT_END) {
                return;
            }
            skipField(headType);
        }
    }

    /** The number after a head of a number type. */
    private long number(int type) {
        switch (type) {
            case d.ZERO:
                return 0;
            case d.BYTE:
                return buf.get();
            case d.SHORT:
                return buf.getShort();
            case d.INT:
                return buf.getInt();
            case d.LONG:
                return buf.getLong();
            default:
                throw new DecodeException("type mismatch: " + type + " is not a number");
        }
    }

    /** A count: the int at tag 0 that opens maps and lists. */
    private int size() {
        readHead();
        int n = (int) number(headType);
        if (n < 0) {
            throw new DecodeException("size invalid: " + n);
        }
        return n;
    }

    /** A long field. */
    public long f(long def, int tag, boolean required) {
        if (!skipToTag(tag)) {
            missing(tag, required);
            return def;
        }
        return number(headType);
    }

    /** An int field. */
    public int e(int def, int tag, boolean required) {
        return (int) f(def, tag, required);
    }

    /** A boolean field: a byte, true when not 0. */
    public boolean j(int tag, boolean required) {
        return f(0, tag, required) != 0;
    }

    /** A string field; null when absent. */
    public String n(int tag, boolean required) {
        if (!skipToTag(tag)) {
            missing(tag, required);
            return null;
        }
        return string(headType);
    }

    private String string(int type) {
        int len;
        if (type == d.STRING1) {
            len = buf.get() & 0xFF;
        } else if (type == d.STRING4) {
            len = buf.getInt();
            if (len < 0 || len > buf.remaining()) {
                throw new DecodeException("string too long: " + len);
            }
        } else {
            throw new DecodeException("type mismatch: " + type + " is not a string");
        }
        byte[] bytes = new byte[len];
        buf.get(bytes);
        // Strings are always decoded as UTF-8 in this stub, and there is no way to choose another
        // charset; the real JCE input stream decodes with a settable server encoding, which
        // defaults to GBK.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** A byte array field; null when absent. */
    public byte[] k(int tag, boolean required) {
        if (!skipToTag(tag)) {
            missing(tag, required);
            return null;
        }
        return bytes(headType);
    }

    private byte[] bytes(int type) {
        if (type == d.SIMPLE_LIST) {
            readHead();
            if (headType != d.BYTE && headType != d.ZERO) {
                throw new DecodeException("type mismatch: simple list of type " + headType);
            }
            int n = size();
            if (n > buf.remaining()) {
                throw new DecodeException("size invalid: " + n);
            }
            byte[] out = new byte[n];
            buf.get(out);
            return out;
        }
        if (type == d.LIST) {
            int n = size();
            byte[] out = new byte[n];
            for (int i = 0; i < n; i++) {
                readHead();
                out[i] = (byte) number(headType);
            }
            return out;
        }
        throw new DecodeException("type mismatch: " + type + " is not a byte array");
    }

    /**
     * A map or list field shaped like the template: a map's first entry gives the key and value
     * kinds, a list's first element the element kind (a struct element is read into a new instance
     * of its class). Null when absent.
     */
    public Object g(Object template, int tag, boolean required) {
        if (!skipToTag(tag)) {
            missing(tag, required);
            return null;
        }
        return value(template, headType);
    }

    private Object value(Object template, int type) {
        if (template instanceof Map) {
            if (type != d.MAP) {
                throw new DecodeException("type mismatch: " + type + " is not a map");
            }
            Iterator it = ((Map) template).entrySet().iterator();
            Map.Entry first = it.hasNext() ? (Map.Entry) it.next() : null;
            int n = size();
            Map out = new HashMap();
            for (int i = 0; i < n; i++) {
                readHead();
                Object key = value(first == null ? null : first.getKey(), headType);
                readHead();
                Object val = value(first == null ? null : first.getValue(), headType);
                out.put(key, val);
            }
            return out;
        }
        if (template instanceof List) {
            if (type != d.LIST) {
                throw new DecodeException("type mismatch: " + type + " is not a list");
            }
            List list = (List) template;
            Object element = list.isEmpty() ? null : list.get(0);
            int n = size();
            ArrayList out = new ArrayList(n);
            for (int i = 0; i < n; i++) {
                readHead();
                out.add(value(element, headType));
            }
            return out;
        }
        if (template instanceof f) {
            if (type != d.STRUCT_BEGIN) {
                throw new DecodeException("type mismatch: " + type + " is not a struct");
            }
            f struct;
            try {
                struct = (f) template.getClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new DecodeException("cannot create " + template.getClass().getName() + ": " + e);
            }
            struct.readFrom(this);
            skipToStructEnd();
            return struct;
        }
        if (template instanceof byte[]) {
            return bytes(type);
        }
        switch (type) {
            case d.ZERO:
            case d.BYTE:
            case d.SHORT:
            case d.INT:
            case d.LONG: {
                long v = number(type);
                if (template instanceof Boolean) {
                    return v != 0;
                }
                if (template instanceof Byte) {
                    return (byte) v;
                }
                if (template instanceof Short) {
                    return (short) v;
                }
                if (template instanceof Integer) {
                    return (int) v;
                }
                return v;
            }
            case d.FLOAT:
                return Float.intBitsToFloat(buf.getInt());
            case d.DOUBLE:
                return Double.longBitsToDouble(buf.getLong());
            case d.STRING1:
            case d.STRING4:
                return string(type);
            case d.SIMPLE_LIST:
                return bytes(type);
            case d.MAP:
                return value(new HashMap(), type);
            case d.LIST:
                return value(new ArrayList(), type);
            default:
                throw new DecodeException("type mismatch: " + type + " for " + template);
        }
    }
}
