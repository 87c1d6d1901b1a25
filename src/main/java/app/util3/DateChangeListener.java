package app.util3;

/**
 * Implementers must provide both callbacks; neither has a default body.
 */
public interface DateChangeListener {
    void onDateChanged();
    void onClockTick();
}
