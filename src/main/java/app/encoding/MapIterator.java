/*
 * Iterates the slots of a FragmentComponent or CompactMap by index, with subclasses deciding what
 * each slot yields. kind records which map type was given and picks the casts. expectedModCount
 * snapshots the map's modCount and is checked on every next and remove, so outside changes throw
 * ConcurrentModificationException. nextIndex walks forward from 0 and lastIndex remembers the slot
 * last returned so remove can delete it. Calls must alternate: remove is only valid after a next.
 */
package app.encoding;

import billing2.Checks;
import collect.CompactMap;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator implements Iterator {
    /**
     * 0 for a FragmentComponent and 1 for a CompactMap; each method switches on it to choose the
     * cast and the slot accessor.
     */
    public int kind;
    public final AbstractMap map;
    public int expectedModCount;
    /**
     * Slot the next call to next returns, or any negative value once exhausted.
     */
    public int nextIndex;
    /**
     * Slot last returned by next; -1 before the first next and after each remove.
     */
    public int lastIndex;

    public MapIterator(CompactMap map, int i) {
        this(map);
        this.kind = 1;
    }

    public MapIterator(FragmentComponent map) {
        this.kind = 0;
        this.map = map;
        this.expectedModCount = map.modCount;
        // An empty map starts exhausted at -1, otherwise iteration begins at slot 0.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public MapIterator(CompactMap map) {
        this.kind = 1;
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public abstract Object elementAt(int i);

    public abstract Object outputAt(int i);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.nextIndex >= 0) {
                    return true;
                }
                return false;
            default:
                if (this.nextIndex >= 0) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                FragmentComponent fragmentComponent = (FragmentComponent) this.map;
                if (fragmentComponent.modCount == this.expectedModCount) {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    } else {
                        int index = this.nextIndex;
                        this.lastIndex = index;
                        // Kind 0 reads the slot through outputAt, kind 1 below through elementAt.
                        Object element = outputAt(index);
                        int following = this.nextIndex + 1;
                        // Marks exhaustion once the following slot reaches count: with count 3,
                        // slots 0, 1 and 2 are returned, then nextIndex becomes -1.
                        this.nextIndex = following < fragmentComponent.count ? following : -1;
                        return element;
                    }
                } else {
                    throw new ConcurrentModificationException();
                }
            default:
                CompactMap compactMap = (CompactMap) this.map;
                if (compactMap.modCount == this.expectedModCount) {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    } else {
                        int index2 = this.nextIndex;
                        this.lastIndex = index2;
                        Object element2 = elementAt(index2);
                        int following2 = this.nextIndex + 1;
                        this.nextIndex = following2 < compactMap.count ? following2 : -1;
                        return element2;
                    }
                } else {
                    throw new ConcurrentModificationException();
                }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        AbstractMap abstractMap = this.map;
        switch (this.kind) {
            case 0:
                if (((FragmentComponent) abstractMap).modCount == this.expectedModCount) {
                    boolean canRemove = false;
                    if (this.lastIndex >= 0) {
                        canRemove = true;
                    }
                    // Fails when lastIndex is -1, meaning remove without a preceding next or twice
                    // in a row.
                    Checks.checkState("no calls to next() since the last call to remove()", canRemove);
                    // Advances the snapshot by 32, the step MapViewSet.remove adds to
                    // FragmentComponent.modCount, so this iterator's own removal does not trip the
                    // check on its next call.
                    this.expectedModCount += 32;
                    FragmentComponent fragmentComponent = (FragmentComponent) abstractMap;
                    int index = this.lastIndex;
                    Object[] keys = fragmentComponent.keys;
                    keys.getClass();
                    fragmentComponent.remove(keys[index]);
                    // Steps back to the removed slot so whatever entry the map places there is
                    // returned next; after next returned slot 1, nextIndex 2 becomes 1, and a -1
                    // becomes -2, still exhausted.
                    this.nextIndex--;
                    this.lastIndex = -1;
                    return;
                }
                throw new ConcurrentModificationException();
            default:
                if (((CompactMap) abstractMap).modCount == this.expectedModCount) {
                    boolean canRemove2 = false;
                    if (this.lastIndex >= 0) {
                        canRemove2 = true;
                    }
                    CloseableUtils.checkState("no calls to next() since the last call to remove()", canRemove2);
                    this.expectedModCount += 32;
                    CompactMap compactMap = (CompactMap) abstractMap;
                    int index2 = this.lastIndex;
                    Object[] keys2 = compactMap.keyArray();
                    compactMap.remove(keys2[index2]);
                    this.nextIndex--;
                    this.lastIndex = -1;
                    return;
                }
                throw new ConcurrentModificationException();
        }
    }
}
