/*
 * Plain stand-in for a value box inside the Xiaomi push (MiPush) client's OAID providers, which no
 * registry serves. Only the members the callers use, written from them.
 */
package binding;

/**
 * Holds one value read from a vendor id service; kind tells which id it is, and cached whether
 * it may be reused without asking again.
 */
public class BindingTextWatcher {
    public final int kind;
    public final boolean cached;
    public volatile Object value;

    public BindingTextWatcher(int kind, boolean cached) {
        this.kind = kind;
        this.cached = cached;
    }
}
