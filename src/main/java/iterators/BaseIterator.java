package iterators;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Forward iterator over a read-only list by index: offset is the cursor, next() reads the element
 * at it and moves it on. Removal is refused, as the lists it walks are read-only.
 */
public class BaseIterator implements Iterator {
    public final List source;
    /** The iterator's kind, given by the subclass. */
    public final int kind;
    public int offset;

    public BaseIterator(List source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.offset < this.source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.offset;
        this.offset = i + 1;
        return this.source.get(i);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
