/*
 * A fixed window onto another EnumEntriesBase: the constructor validates fromIndex and toIndex
 * against the backing size and stores toIndex minus fromIndex as the window size. get() checks the
 * index against that size, then reads through to the backing list at offset plus the index on
 * every call.
 */
package app.util;

import java.util.RandomAccess;

public final class ReadOnlySubList extends EnumEntriesBase implements RandomAccess {
    public final int offset;
    public final int size;
    public final EnumEntriesBase list;

    public ReadOnlySubList(EnumEntriesBase enumEntriesBase, int fromIndex, int toIndex) {
        super(0);
        this.list = enumEntriesBase;
        this.offset = fromIndex;
        EnumEntriesCompanion companion = EnumEntriesBase.Companion;
        int size = enumEntriesBase.size();
        companion.getClass();
        EnumEntriesCompanion.checkRangeIndexes(fromIndex, toIndex, size);
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int i) {
        EnumEntriesCompanion companion = EnumEntriesBase.Companion;
        int size = this.size;
        companion.getClass();
        EnumEntriesCompanion.checkElementIndex(i, size);
        // For example, a window from 2 to 5 has size 3, and get(1) reads list.get(3), while get(3)
        // fails the check above.
        int index = this.offset + i;
        return this.list.get(index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
