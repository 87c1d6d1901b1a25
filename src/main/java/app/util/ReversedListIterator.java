package app.util;

import java.util.ListIterator;

/**
 * List iterator of a ReversedList: walks the backing list's own iterator backwards, so next() here
 * is previous() there. Position i of the reversed order is position size - i of the backing list.
 * Changes are refused, as the view is read-only.
 */
public final class ReversedListIterator implements ListIterator {
    public final ReversedList reversed;
    public final ListIterator delegate;

    public ReversedListIterator(ReversedList reversed, int index) {
        this.reversed = reversed;
        int size = reversed.size();
        EnumEntriesCompanion.checkPositionIndex(index, size);
        this.delegate = reversed.list.listIterator(size - index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        // The backing cursor at position p has reversed position size - p.
        return IndexUtils.lastIndex(reversed) - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return IndexUtils.lastIndex(reversed) - delegate.nextIndex();
    }

    @Override
    public void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
