/*
 * Adapts one of five source shapes to a Kotlin Sequence, with kind choosing how iterator() casts
 * source: Iterable, Object array, generator Function2, ready Iterator, or String characters. A
 * mismatched source fails with ClassCastException only when iterator() is called, not at
 * construction.
 */
package app.util;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class IterableWrapper implements Sequence {
    // Selects how iterator() interprets source.
    public final int kind;
    public final Object source;

    public IterableWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return ArrayIteratorKt.iterator((Object[]) this.source);
            case 2:
                return SequencesKt.iterator((Function2) this.source);
            case 3:
                // Returns the stored Iterator itself on every call, so with kind 3 the sequence
                // can be walked only once.
                return (Iterator) this.source;
            default:
                return StringsKt.iterator((String) this.source);
        }
    }

    /**
     * Fixes kind at 2; the function is the sequence's generator block.
     */
    public IterableWrapper(Function2 function) {
        this.kind = 2;
        this.source = function;
    }
}
