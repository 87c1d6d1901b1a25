package app.util3;

/**
 * The two answers of DialogHelper.showConfirmDialog: onConfirm for its OK (positive) button,
 * onCancel for its Cancel (negative) button. Implementers must provide both callbacks; neither has
 * a default body.
 */
public interface DateChangeListener {
    void onConfirm();
    void onCancel();
}
