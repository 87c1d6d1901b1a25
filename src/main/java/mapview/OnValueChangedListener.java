package mapview;

/**
 * Listener of a QuantityControl's value. The control hands each change (old and new value) to the
 * listener object itself, so the type has no methods of its own.
 */
public interface OnValueChangedListener {
}
