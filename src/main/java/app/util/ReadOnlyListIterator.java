/*
 * A bidirectional ListIterator over an EnumEntriesBase that refuses add and set. The constructor
 * validates the start index with checkPositionIndex against the list size, so index may equal
 * size, and stores it in the offset field inherited from BaseIterator. previous() and the index
 * methods read and move that offset, while forward traversal comes from BaseIterator.
 */
package app.util;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import iterators.BaseIterator;

public final class ReadOnlyListIterator extends BaseIterator implements ListIterator {
    public final EnumEntriesBase list;

    public ReadOnlyListIterator(EnumEntriesBase enumEntriesBase, int index) {
        super(enumEntriesBase, 5);
        this.list = enumEntriesBase;
        EnumEntriesCompanion companion = EnumEntriesBase.Companion;
        int size = enumEntriesBase.size();
        companion.getClass();
        EnumEntriesCompanion.checkPositionIndex(index, size);
        // offset is assigned only after the check, so an out-of-range index throws before the
        // iterator holds any position.
        this.offset = index;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.offset > 0;
    }

    @Override
    public final int nextIndex() {
        return this.offset;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The offset is decremented before the read. For example, with offset 3, previous()
        // returns get(2) and leaves offset at 2, so previousIndex() then reports 1.
        int i = this.offset - 1;
        this.offset = i;
        return this.list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.offset - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
