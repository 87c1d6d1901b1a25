/*
 * Plain stand-in for the log printer of Tencent's JCE (TAF) codec bundled with the Tencent open SDK,
 * which no registry serves. Written from the app's callers (app.transfer.protocol.*); only what they use.
 */
package fb;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import w7.f;

/**
 * Prints a struct's fields into a StringBuilder: the full form one "name: value" line per field,
 * indented by level; the simple form the bare values on one line, each followed by '|' when sep is
 * set.
 */
public final class a_2 {
    private final StringBuilder sb;
    private final int level;

    public a_2(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    private void line(String name, Object text) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
        sb.append(text).append('\n');
    }

    private void simple(Object text, boolean sep) {
        sb.append(text);
        if (sep) {
            sb.append('|');
        }
    }

    private static String hex(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder(data.length * 2);
        for (byte b : data) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }

    private static String simpleValue(Object value) {
        if (value instanceof byte[]) {
            return hex((byte[]) value);
        }
        if (value instanceof f) {
            StringBuilder inner = new StringBuilder("{");
            ((f) value).displaySimple(inner, 0);
            return inner.append('}').toString();
        }
        return String.valueOf(value);
    }

    /** An int field. */
    public a_2 d(int value, String name) {
        line(name, value);
        return this;
    }

    /** A long field. */
    public a_2 e(long value, String name) {
        line(name, value);
        return this;
    }

    /** A string field. */
    public a_2 g(String value, String name) {
        line(name, value);
        return this;
    }

    /** A boolean field, printed as T or F. */
    public a_2 i(String name, boolean value) {
        line(name, value ? 'T' : 'F');
        return this;
    }

    /** A byte array field: its length, then its bytes in hex. */
    public a_2 j(String name, byte[] value) {
        line(name, value == null ? "null" : value.length + ", " + hex(value));
        return this;
    }

    /** A map field: its size, then each entry indented below. */
    public a_2 h(String name, Map value) {
        if (value == null) {
            line(name, "null");
            return this;
        }
        line(name, value.size() + ", {");
        a_2 inner = new a_2(sb, level + 1);
        for (Object o : value.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            inner.line(null, "(" + simpleValue(entry.getKey()) + ", " + simpleValue(entry.getValue()) + ")");
        }
        line(null, "}");
        return this;
    }

    /** A list field: its size, then each element indented below (structs printed in full). */
    public a_2 l(Collection value, String name) {
        if (value == null) {
            line(name, "null");
            return this;
        }
        line(name, value.size() + ", [");
        for (Object element : value) {
            if (element instanceof f) {
                new a_2(sb, level + 1).line(null, "{");
                ((f) element).display(sb, level + 2);
                new a_2(sb, level + 1).line(null, "}");
            } else {
                new a_2(sb, level + 1).line(null, simpleValue(element));
            }
        }
        line(null, "]");
        return this;
    }

    public a_2 q(int value, boolean sep) {
        simple(value, sep);
        return this;
    }

    public a_2 r(long value, boolean sep) {
        simple(value, sep);
        return this;
    }

    public a_2 t(String value, boolean sep) {
        simple(value, sep);
        return this;
    }

    public a_2 y(boolean value, boolean sep) {
        simple(value ? 'T' : 'F', sep);
        return this;
    }

    public a_2 z(byte[] value, boolean sep) {
        simple(hex(value), sep);
        return this;
    }

    public a_2 v(Map value, boolean sep) {
        if (value == null) {
            simple("null", sep);
            return this;
        }
        StringBuilder out = new StringBuilder("{");
        for (Iterator it = value.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            out.append(simpleValue(entry.getKey())).append(',').append(simpleValue(entry.getValue()));
            if (it.hasNext()) {
                out.append(';');
            }
        }
        simple(out.append('}'), sep);
        return this;
    }

    public a_2 u(Collection value, boolean sep) {
        if (value == null) {
            simple("null", sep);
            return this;
        }
        StringBuilder out = new StringBuilder("[");
        for (Iterator it = value.iterator(); it.hasNext(); ) {
            out.append(simpleValue(it.next()));
            if (it.hasNext()) {
                out.append(',');
            }
        }
        simple(out.append(']'), sep);
        return this;
    }
}
