package app.util;

import kotlin.collections.AbstractList;

/**
 * Base of the app's read-only list views: Kotlin's AbstractList (iteration, indexOf, equals and
 * hashCode over get and getSize), plus the index checks of EnumEntriesCompanion.
 */
public abstract class EnumEntriesBase extends AbstractList {
    public static final EnumEntriesCompanion Companion = new EnumEntriesCompanion();

    /** The views' kind; each subclass passes its own. */
    public final int kind;

    protected EnumEntriesBase(int kind) {
        this.kind = kind;
    }
}
