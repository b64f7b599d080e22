/*
 * Map view of a MapBackedOwner multimap that reads through its own backing map from each key to
 * its value collection. Each value collection is handed out as a wrapped list tied to the owner
 * and the key. When whole keys are removed, the view updates the owner's totalSize. The entry-set
 * and values views are created lazily and cached in transient fields, while equals, hashCode, size
 * and toString pass straight to the backing map.
 */
package app.encoding;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapMapView extends AbstractMap {
    public transient EntrySetView entrySetCache;
    public transient PhotoStateCollector valuesCache;
    public final MapBackedOwner multimap;
    public final transient Map map;

    public MultimapMapView(MapBackedOwner mapBackedOwner, Map map) {
        this.multimap = mapBackedOwner;
        this.map = map;
    }

    public final Set entrySetView() {
        EntrySetView entrySetView = this.entrySetCache;
        // The view is created on first use and reused afterwards, so repeated entrySet calls
        // return the same object.
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this);
            this.entrySetCache = entrySetView;
        }
        return entrySetView;
    }

    public final Collection valuesView() {
        PhotoStateCollector photoStateCollector = this.valuesCache;
        if (photoStateCollector == null) {
            photoStateCollector = new PhotoStateCollector(this);
            this.valuesCache = photoStateCollector;
        }
        return photoStateCollector;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        Map map = this.map;
        MapBackedOwner mapBackedOwner = this.multimap;
        // When this view wraps the owner's whole map, clearAll resets everything in one step. For
        // a partial map, entries are removed one at a time through MapViewIterator so that each
        // key's size is subtracted from totalSize.
        if (map == mapBackedOwner.map) {
            mapBackedOwner.clearAll();
            return;
        }
        MapViewIterator mapViewIterator = new MapViewIterator(this);
        while (mapViewIterator.hasNext()) {
            mapViewIterator.next();
            mapViewIterator.remove();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        map.getClass();
        // A ClassCastException or NullPointerException from the backing map counts as the key
        // being absent and is not rethrown.
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return entrySetView();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        // Equality and hash come from the backing map, so this view equals any map with the same
        // keys mapped to equal collections.
        return this == obj || this.map.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        return this.multimap.keySetView();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return valuesView();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final WrappedList get(Object obj) {
        Map map = this.map;
        map.getClass();
        Object obj2 = null;
        // A failing lookup, such as for a key of the wrong type, is treated like an absent key and
        // returns null.
        try {
            obj2 = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) obj2;
        if (collection == null) {
            return null;
        }
        MapBackedOwner mapBackedOwner = this.multimap;
        mapBackedOwner.getClass();
        // The stored collection must be a List. RandomAccess lists get WrappedRandomAccessList and
        // others get WrappedList, each given the owner and the key.
        List list = (List) collection;
        boolean randomAccess = list instanceof RandomAccess;
        return randomAccess ? new WrappedRandomAccessList(mapBackedOwner, obj, list, null) : new WrappedList(mapBackedOwner, obj, list, null);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // Unlike get, remove lets a ClassCastException or NullPointerException from the backing
        // map propagate.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        MapBackedOwner mapBackedOwner = this.multimap;
        // The values are copied into a new ArrayList before the original is cleared, so the caller
        // keeps them while holders of the old collection see it empty. For example, a key with 5
        // values returns a 5-element list and lowers totalSize by 5.
        ArrayList removedValues = new ArrayList<>(3);
        removedValues.addAll(collection);
        mapBackedOwner.totalSize -= collection.size();
        collection.clear();
        return removedValues;
    }
}
