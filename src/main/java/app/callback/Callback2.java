package app.callback;

/**
 * Told each time a ruler's value changes while it is scrolled.
 */
public interface Callback2 {
    void onValueChanged(float value);
}
