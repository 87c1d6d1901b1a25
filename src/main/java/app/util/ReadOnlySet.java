package app.util;

import java.util.AbstractSet;
import java.util.Set;

import markers.MutableSetMarker;

public abstract class ReadOnlySet extends AbstractSet implements Set, MutableSetMarker {
    public ReadOnlySet() {}

    @Override
    public final int size() {
        // size() is final, so subclasses supply the count only through computeSize.
        return computeSize();
    }

    public abstract int computeSize();

    public ReadOnlySet(int i) {}
}
