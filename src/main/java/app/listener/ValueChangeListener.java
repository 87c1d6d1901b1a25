package app.listener;

/**
 * Told that a watched value changed; the listener reads the new value itself (as
 * ViewBindingListener does for the view it is bound to).
 */
public interface ValueChangeListener {
    void onChange();
}
