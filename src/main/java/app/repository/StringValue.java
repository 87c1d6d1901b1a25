/*
 * Wraps one String, possibly null, as a ValueHolder whose equality and hash follow that string, so
 * two wrappers of equal text are equal.
 */
package app.repository;

import com.garlador.client.model.ValueHolder;

import java.util.Objects;

public final class StringValue implements ValueHolder {
    public final String value;

    public StringValue(String value) {
        this.value = value;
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
        if (obj instanceof StringValue) {
            StringValue sv = (StringValue) obj;
            // Objects.equals treats two null values as equal, so two wrappers of null match.
            return Objects.equals(value, sv.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null value, which agrees with equals treating two nulls
        // as equal.
        return Objects.hashCode(value);
    }
}
