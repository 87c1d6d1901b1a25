/*
 * Wraps one int duration as a ValueHolder whose equality depends only on that int; durations lists
 * the eight selectable values, starting at 0.
 */
package collar;

import com.garlador.client.model.ValueHolder;

public final class DurationOption implements ValueHolder {

    public static final int[] durations = new int[]{0, 10, 20, 30, 45, 60, 90, 120};

    public final int value;

    public DurationOption(int v) {
        this.value = v;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof DurationOption) {
            return ((DurationOption) obj).value == value;
        }

        return false;
    }
}
