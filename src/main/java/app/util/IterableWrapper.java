package app.util;

import java.util.Iterator;

import app.db.ops.IterableSequence;
import app.db.ops.SequenceIterators;
import generators.GeneratorFunction;
import kotlin.jvm.functions.Function2;
import strings.StringIterator;

/**
 * The type of source depends on kind; iterator() casts it there, so a mismatched pair fails on the
 * first iterator() call, not at construction.
 */
public final class IterableWrapper implements IterableSequence {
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
                return new PetRepository(this);
            case 2:
                return SequenceIterators.iteratorOf((GeneratorFunction) this.source);
            case 3:
                // Every call returns the same stored iterator, so elements already consumed are
                // not seen again.
                return (Iterator) this.source;
            default:
                // Every kind other than 0 to 3 treats source as a String.
                return new StringIterator((String) this.source);
        }
    }

    /**
     * Fixes kind at 2; the function must be a GeneratorFunction or the cast throws here.
     */
    public IterableWrapper(Function2 function) {
        this.kind = 2;
        this.source = (GeneratorFunction) function;
    }
}
