/*
 * Presents an array of enum constants as a read-only, serializable List. Lookups use a constant's
 * ordinal as a direct index and then check that the slot holds that same instance, so membership
 * and index checks take constant time.
 */
package app.enums

import kotlin.collections.AbstractList as EnumEntriesBase
import kotlin.collections.List as EnumEntryCollection
import java.io.Serializable

public class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : EnumEntriesBase<T>(), EnumEntryCollection<T>, Serializable {

    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // Check by identity
        val ordinal = element.ordinal
        // Only the ordinal slot is checked, so the array must be in declaration order. For
        // example, a constant with ordinal 2 stored at index 0 is reported absent.
        return ordinal in entries.indices && entries[ordinal] === element
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        // Check by identity
        val ordinal = element.ordinal
        return if (ordinal in entries.indices && entries[ordinal] === element) ordinal else -1
    }

    /**
     * Only the ordinal slot is ever examined, so the first and last index are always the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
