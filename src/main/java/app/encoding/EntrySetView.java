/*
 * Entry-set view over a MultimapMapView, where each entry pairs a key with its value collection
 * and iteration runs through a MapViewIterator on the same view. Size, isEmpty and contains read
 * the view's backing map directly. Removals take the removed key's value collection, clear it and
 * subtract its size from the owning MapBackedOwner's totalSize, so that running count stays in
 * step with the map. The public Set overrides pass their work to named helper methods.
 */
package app.encoding;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import util.Preconditions;

public final class EntrySetView extends SetViewBase {
    public final MultimapMapView mapView;

    public EntrySetView(MultimapMapView multimapMapView) {
        super(0);
        this.mapView = multimapMapView;
    }

    @Override // java.util.AbstractCollection, java.util.Set, java.util.Collection
    public final void clear() {
        clearEntries();
    }

    @Override // java.util.AbstractCollection, java.util.Set, java.util.AbstractSet, java.util.Collection
    public final boolean contains(Object obj) {
        Collection collection = this.mapView.map.entrySet();
        collection.getClass();
        boolean found = false;
        // A ClassCastException or NullPointerException from the backing entry set, such as for a
        // null or foreign argument, counts as not found, so contains returns false instead of
        // throwing.
        try {
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        return found;
    }

    public final void clearEntries() {
        this.mapView.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Set, java.util.AbstractSet, java.util.Collection
    public final boolean isEmpty() {
        return this.mapView.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Set, java.util.AbstractSet, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MapViewIterator(this.mapView);
    }

    public final boolean removeAllEntries(Collection collection) {
        // getClass() forces a NullPointerException for a null argument before any element is
        // touched.
        collection.getClass();
        try {
            // Bulk removal through Iterators.removeAll is tried first. If it throws
            // UnsupportedOperationException, each element is passed to remove on its own, and the
            // result is true if any single call changed the set.
            return Iterators.removeAll(this, collection);
        } catch (UnsupportedOperationException unused) {
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    public final boolean retainAllEntries(Collection collection) {
        collection.getClass();
        try {
            // The inherited retainAll is tried first. On UnsupportedOperationException the
            // fallback collects the keys of the argument's entries that this set contains, and
            // then retains only those keys through the multimap's key set view.
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // initial capacity of the key set for the default load factor
            int size = collection.size();
            // Examples: size 2 gives capacity 3, size 6 gives ceil(8.0) = 8 and size 9 gives 12.
            // Sizes of 2^30 and above use Integer.MAX_VALUE, and a negative size throws
            // IllegalArgumentException.
            if (size < 3) {
                if (size < 0) {
                    String message = Preconditions.concat("expectedSize cannot be negative but was: ", size);
                    throw new IllegalArgumentException(message);
                }
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet<>(size);
            for (Object obj : collection) {
                // Only Map.Entry elements that this set already contains contribute a key, and all
                // other elements are ignored. Every key without a matching entry in the argument
                // is therefore dropped by the key-set retainAll below.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            return ((SetViewBase) this.mapView.multimap.keySetView()).retainAll(keys);
        }
    }

    public final int entryCount() {
        return this.mapView.map.size();
    }

    @Override // java.util.AbstractCollection, java.util.Set, java.util.AbstractSet, java.util.Collection
    public final boolean removeAll(Collection collection) {
        return removeAllEntries(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Set, java.util.AbstractSet, java.util.Collection
    public final boolean retainAll(Collection collection) {
        return retainAllEntries(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Set, java.util.AbstractSet, java.util.Collection
    public final int size() {
        return entryCount();
    }

    @Override // java.util.AbstractCollection, java.util.Set, java.util.AbstractSet, java.util.Collection
    public final boolean remove(Object obj) {
        // A non-entry, or an entry whose key and value do not match the backing map, fails
        // contains and returns false with nothing changed.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        MapBackedOwner multimap = this.mapView.multimap;
        Object key = entry.getKey();
        Map map = multimap.map;
        Object removed = null;
        try {
            // If the backing map's remove throws ClassCastException or NullPointerException,
            // removed stays null and the totalSize update is skipped.
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            // The size is read before clear() so it can be subtracted afterwards. For example, a
            // key holding 3 values lowers totalSize by 3, and any holder of the detached
            // collection then sees it empty.
            int size = collection.size();
            collection.clear();
            multimap.totalSize -= size;
        }
        // Once contains has matched, true is returned even if map.remove yielded nothing.
        return true;
    }
}
