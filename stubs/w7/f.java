/*
 * Plain stand-in for the struct base of Tencent's JCE (TAF) codec bundled with the Tencent open SDK,
 * which no registry serves. Written from the app's callers (app.transfer.protocol.*); only what they use.
 */
package w7;

/**
 * A JCE struct: fields carry numeric tags; readFrom/writeTo move them through the tagged binary
 * format, display/displaySimple print them for logs.
 */
public abstract class f implements java.io.Serializable {

    /** The struct's protocol name, such as "tx_opensdk_protocol.FileInfo". */
    public String className() {
        return getClass().getName();
    }

    public abstract void readFrom(c input);

    public abstract void writeTo(d output);

    public abstract void display(StringBuilder sb, int level);

    public abstract void displaySimple(StringBuilder sb, int level);

    /** The struct encoded in the JCE format. */
    public byte[] toByteArray() {
        d out = new d();
        writeTo(out);
        return out.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
