/*
 * Abstract set base whose size() forwards to the abstract computeSize(), so subclasses implement
 * that method instead. The int constructor ignores its argument.
 */
package app.util;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class ReadOnlySet extends AbstractSet implements Set, KMutableSet {
    public ReadOnlySet() {}

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public ReadOnlySet(int i) {}
}
