/*
 * Abstract list base whose size() and remove(int) forward to the abstract computeSize() and
 * removeAt(int), so subclasses implement those two methods instead. The int constructor ignores
 * its argument.
 */
package app.util;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class ReadOnlyList extends AbstractList implements List, KMutableList {
    public ReadOnlyList() {}

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public abstract Object removeAt(int index);

    public ReadOnlyList(int i) {}
}
