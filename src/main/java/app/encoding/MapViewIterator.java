/*
 * One iterator class serves three views of a MapBackedOwner multimap, with kind fixed by the
 * constructor used. Kinds 0 and 1 walk a backing map's entries and return wrapped key-value
 * entries or bare keys. Kind 2 walks one key's value collection and first checks that the wrapper
 * still holds the same delegate. The current field carries state from next to remove: the last
 * value collection or entry for kinds 0 and 1, or the delegate snapshot for kind 2. Each remove
 * lowers the owner's totalSize by the number of values dropped.
 */
package app.encoding;

import checks.Collections2;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class MapViewIterator implements Iterator {

    // 0: entries of a map view, 1: keys of a key set, 2: elements of a wrapped collection
    public final int kind;
    /**
     * The view being iterated. Its real type depends on kind, and each method casts it back
     * accordingly.
     */
    public final Object owner;
    public final Iterator iterator;
    public Object current;

    public MapViewIterator(KeySetView keySetView, Iterator it) {
        this.kind = 1;
        this.owner = keySetView;
        this.iterator = it;
    }

    /**
     * Accepts a ListIterator from the caller, for example one already positioned. The delegate
     * captured here is what checkForComodification later compares against.
     */
    public MapViewIterator(WrappedCollection wrappedCollection, ListIterator listIterator) {
        this.kind = 2;
        this.owner = wrappedCollection;
        this.current = wrappedCollection.delegate;
        this.iterator = listIterator;
    }

    public MapViewIterator(WrappedCollection wrappedCollection) {
        this.kind = 2;
        this.owner = wrappedCollection;
        Collection collection = wrappedCollection.delegate;
        this.current = collection;
        // Lists get a listIterator and other collections a plain iterator. Both are stored in the
        // same Iterator field.
        if (collection instanceof List) {
            this.iterator = ((List) collection).listIterator();
        } else {
            this.iterator = collection.iterator();
        }
    }

    public MapViewIterator(MultimapMapView multimapMapView) {
        this.kind = 0;
        this.owner = multimapMapView;
        // Walks the view's own map, which MultimapMapView.clear shows can be different from the
        // owner's full map.
        this.iterator = multimapMapView.map.entrySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                // Kind 2 checks for a replaced delegate on every hasNext and next call, so the
                // iterator fails fast with ConcurrentModificationException.
                checkForComodification();
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                // The raw value collection is kept so that remove can later subtract its size and
                // clear it.
                this.current = (Collection) entry.getValue();
                MultimapMapView multimapMapView = (MultimapMapView) this.owner;
                Object key = entry.getKey();
                MapBackedOwner mapBackedOwner = multimapMapView.multimap;
                Collection collection = (Collection) entry.getValue();
                mapBackedOwner.getClass();
                // Each value is cast to List, so a non-List collection fails here with
                // ClassCastException. RandomAccess lists get WrappedRandomAccessList and other
                // lists get WrappedList, both given the owner and the key.
                List list = (List) collection;
                WrappedList wrappedList = list instanceof RandomAccess ? new WrappedRandomAccessList(mapBackedOwner, key, list, null) : new WrappedList(mapBackedOwner, key, list, null);
                return new KeyValueEntry(key, wrappedList);
            case 1:
                Map.Entry entry2 = (Map.Entry) this.iterator.next();
                // The whole entry is kept rather than just the key, because remove needs its value
                // collection.
                this.current = entry2;
                return entry2.getKey();
            default:
                checkForComodification();
                return this.iterator.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // current is reset to null after each removal, so calling remove without a fresh
                // next fails this state check.
                Collections2.checkState("no calls to next() since the last call to remove()", ((Collection) this.current) != null);
                // The entry leaves the map before its values are counted and cleared. For example,
                // removing a key with 4 values lowers totalSize by 4.
                this.iterator.remove();
                ((MultimapMapView) this.owner).multimap.totalSize -= ((Collection) this.current).size();
                ((Collection) this.current).clear();
                this.current = null;
                return;
            case 1:
                Collections2.checkState("no calls to next() since the last call to remove()", ((Map.Entry) this.current) != null);
                // The value collection is read before iterator.remove because a Map.Entry's
                // behaviour is undefined once its backing map has been modified.
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                this.iterator.remove();
                KeySetView keySetView = (KeySetView) this.owner;
                keySetView.backing.totalSize -= collection.size();
                collection.clear();
                this.current = null;
                return;
            default:
                // Removing one element from a key's collection lowers the owner's totalSize by
                // exactly one, and the wrapper then checks whether the key is now empty.
                this.iterator.remove();
                WrappedCollection wrappedCollection = (WrappedCollection) this.owner;
                ((MapBackedOwner) wrappedCollection.owner).totalSize--;
                wrappedCollection.removeKeyIfEmptyFromMap();
                return;
        }
    }

    /**
     * After refreshDelegate runs, the wrapper's delegate is compared by identity (!=, not equals)
     * with the snapshot held in current. A different collection object, even one with equal
     * contents, throws ConcurrentModificationException.
     */
    public final void checkForComodification() {
        ((WrappedCollection) this.owner).refreshDelegate();
        if (((WrappedCollection) this.owner).delegate != ((Collection) this.current)) {
            throw new ConcurrentModificationException();
        }
    }
}
