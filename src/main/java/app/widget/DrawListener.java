package app.widget;

/**
 * Told when the lucky-spin wheel has finished its spin.
 */
public interface DrawListener {
    void onDismissed();
}
