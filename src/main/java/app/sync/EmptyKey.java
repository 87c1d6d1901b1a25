/*
 * Represents a Keyed value with time 0 and the fixed key "Empty"; equality is by type alone, so
 * every EmptyKey equals every other and all share one hash code.
 */
package app.sync;

import com.garlador.client.model.Keyed;

public final class EmptyKey implements Keyed {

    @Override
    public final long getTime() {
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return obj instanceof EmptyKey;
    }

    @Override
    public final int hashCode() {
        return EmptyKey.class.hashCode();
    }

    @Override
    public final String getKey() {
        return "Empty";
    }
}
