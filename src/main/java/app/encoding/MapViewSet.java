/*
 * Presents a FragmentComponent as a Set view, either of its entries or of its keys. The view holds
 * no data of its own, so changes pass through both ways. Each operation first asks for a delegate
 * Map. If one exists, the call is forwarded to its entrySet or keySet; otherwise the map's own
 * arrays are used.
 */
package app.encoding;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapViewSet extends AbstractSet {
    /**
     * 0 makes this the entry-set view; any other value makes it the key-set view.
     */
    public final int kind;
    public final FragmentComponent source;

    public MapViewSet(FragmentComponent source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                this.source.clear();
                return;
            default:
                this.source.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                FragmentComponent source = this.source;
                Map delegate = source.delegateOrNull();
                if (delegate != null) {
                    Set entrySet = delegate.entrySet();
                    return entrySet.contains(element);
                } else if (!(element instanceof Map.Entry)) {
                    return false;
                } else {
                    Map.Entry entry = (Map.Entry) element;
                    int index = source.indexOf(entry.getKey());
                    if (index == -1) {
                        return false;
                    } else {
                        Object[] values = source.values;
                        values.getClass();
                        // The key must be present and the stored value must equal the entry's
                        // value under Comparisons.equal.
                        return Comparisons.equal(values[index], entry.getValue());
                    }
                }
            default:
                return this.source.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                FragmentComponent source = this.source;
                Map delegate = source.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                } else {
                    // ViewIterator kind 1 serves entries and kind 0 keys, the reverse of this
                    // class's numbering.
                    return new ViewIterator(source, 1);
                }
            default:
                FragmentComponent source2 = this.source;
                Map delegate2 = source2.delegateOrNull();
                if (delegate2 != null) {
                    return delegate2.keySet().iterator();
                } else {
                    return new ViewIterator(source2, 0);
                }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0:
                FragmentComponent source = this.source;
                Map delegate = source.delegateOrNull();
                if (delegate != null) {
                    Set entrySet = delegate.entrySet();
                    return entrySet.remove(element);
                } else if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // Unallocated arrays mean nothing is stored, so there is nothing to remove.
                    if (source.needsAllocArrays()) {
                        return false;
                    } else {
                        // The value kept in index is the table mask from hashTableMask; it goes to
                        // both removeEntry and moveLastEntry.
                        int index = source.hashTableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();

                        Object table = source.table;
                        // These getClass calls throw NullPointerException if an array is missing,
                        // before removeEntry reads them.
                        table.getClass();
                        int[] entries = source.entries;
                        entries.getClass();
                        Object[] keys = source.keys;
                        keys.getClass();
                        Object[] values = source.values;
                        values.getClass();

                        int removedIndex = LegacyHelpers.removeEntry(key, value, index, table, entries, keys, values);

                        // -1 means no entry matched both key and value; otherwise the result is
                        // the freed slot.
                        if (removedIndex == -1) {
                            return false;
                        } else {
                            // Fills the freed slot, then decrements count and bumps modCount by
                            // 32, the step MapIterator.remove expects.
                            source.moveLastEntry(removedIndex, index);
                            source.count--;
                            source.modCount += 32;
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            default:
                FragmentComponent source2 = this.source;
                Map delegate2 = source2.delegateOrNull();
                if (delegate2 != null) {
                    Set keySet = delegate2.keySet();
                    return keySet.remove(element);
                } else {
                    // removeHelper reports a missing key with the FragmentComponent.NOT_FOUND
                    // sentinel.
                    return source2.removeHelper(element) != FragmentComponent.NOT_FOUND;
                }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Both views report the map's size, since each key has exactly one entry.
                return this.source.size();
            default:
                return this.source.size();
        }
    }
}
