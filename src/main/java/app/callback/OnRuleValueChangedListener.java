package app.callback;

/**
 * Told each time a ruler's value changes while it is scrolled.
 */
public interface OnRuleValueChangedListener {
    void onValueChanged(float value);
}
