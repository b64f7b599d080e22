/*
 * Presents a fixed array of enum constants as a read-only, serializable List. A constant's ordinal
 * is its position within its own enum, so lookups go straight to that index instead of scanning
 * the array.
 */
package collections;

import app.encoding.ObjectHashUtil;

import arrays.ArrayLookup;

import java.io.Serializable;

import kotlin.collections.AbstractList;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) o;
        // An enum constant is contained exactly when it sits at its own ordinal
        return (Enum) ArrayLookup.getOrNull(element.ordinal(), entries) == element;
    }

    @Override
    public final Object get(int index) {
        int size = entries.length;
        if (index < 0 || index >= size) {
            // Out-of-range access throws with a message such as "index: 5, size: 3".
            throw new IndexOutOfBoundsException(ObjectHashUtil.concat("index: ", index, ", size: ", size));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) o;
        int ordinal = element.ordinal();
        // The entry found for the ordinal is compared by identity. A constant of another enum
        // whose ordinal is in range therefore gets -1 rather than a false match.
        return (Enum) ArrayLookup.getOrNull(ordinal, entries) == element ? ordinal : -1;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        // Only the ordinal position is ever checked, so the last index and the first index are the
        // same.
        return indexOf((Enum) o);
    }
}
