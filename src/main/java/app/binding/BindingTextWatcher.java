package app.binding;

/**
 * A value slot filled in later by a callback: kind says what it holds, set whether a value has
 * been stored, value the value itself (for the OAID clients, the id string).
 */
public final class BindingTextWatcher {
    public final int kind;
    public boolean set;
    public Object value;

    public BindingTextWatcher(int kind, boolean set) {
        this.kind = kind;
        this.set = set;
    }
}
