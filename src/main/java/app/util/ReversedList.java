/*
 * A reversed, read-only view over a List: get() maps index i to lastIndex minus i, size mirrors
 * the backing list on each call, and every iterator is a ReversedListIterator, starting at 0 or at
 * the given position. For example, with lastIndex 3, get(1) reads list.get(2).
 */
package app.util;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import ranges.IndexRange;
import app.session.UserSession;

public final class ReversedList extends EnumEntriesBase {
    public final List list;

    public ReversedList(List list) {
        super(0);
        this.list = list;
    }

    // Reads the backing list from its end, so index 0 is the last element.
    @Override
    public final Object get(int i) {
        // Rejects negative indexes and any index above lastIndex. The message combines
        // UserSession.buildIndexMessage with an IndexRange from 0 to lastIndex.
        if (i < 0 || i > IndexUtils.lastIndex(this)) {
            throw new IndexOutOfBoundsException(UserSession.buildIndexMessage(i, "Element index ", " must be in range [") + new IndexRange(0, IndexUtils.lastIndex(this), 1) + "].");
        }
        return this.list.get(IndexUtils.lastIndex(this) - i);
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReversedListIterator(this, i);
    }
}
