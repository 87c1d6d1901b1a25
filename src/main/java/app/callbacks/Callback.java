package app.callbacks;

/**
 * A parameterless callback, run once when the awaited step has happened.
 */
public interface Callback {
    void onCallback();
}
