/*
 * Wraps a single int as a ValueHolder, and getValue returns it autoboxed as an Integer.
 */
package value;

import com.garlador.client.model.ValueHolder;

public final class IntValueHolder implements ValueHolder {
    public final int value;
    
    public IntValueHolder(int value1, int value2) {
        this.value = value2;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

}
