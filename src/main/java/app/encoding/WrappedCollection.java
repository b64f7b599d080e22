/*
 * Collection view onto the values stored under one key of an owner that keeps a key-to-collection
 * map and a running totalSize. Before reading or changing the delegate, each operation refreshes
 * the view, directly or through size(). A child view recurses to its parent and throws
 * ConcurrentModificationException if the parent swapped delegates, while a root with an empty
 * delegate re-reads the map. Mutations move totalSize by the size change, store the root delegate
 * on an empty-to-non-empty change, and drop the key once it empties.
 */
package app.encoding;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import multimap.MultimapOwner;
import multimap.WrappedIterator;

public abstract class WrappedCollection extends AbstractCollection {
    public final WrappedCollection parent;
    /**
     * Snapshot of the parent's delegate at construction, compared during refresh to detect that
     * the parent switched collections.
     */
    public final Collection parentDelegate;
    public final Object key;
    /**
     * Not final, because refreshing a root can swap in the collection currently stored in the
     * owner's map.
     */
    public Collection delegate;

    public final Serializable owner;

    // 0: the owner is an AppComponent, otherwise a MultimapOwner
    public final int mode;

    public WrappedCollection(AppComponent owner, Object key,
                                    Collection delegate, WrappedCollection parent) {
        this.mode = 0;
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        // A null parent makes this a root view, the only kind that reads or writes the owner's map
        // directly.
        this.parentDelegate = (parent == null) ? null : parent.delegate;
    }

    public WrappedCollection(MultimapOwner owner, Object key,
                                    Collection delegate, WrappedCollection parent) {
        this.mode = 1;
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = (parent == null) ? null : parent.delegate;
    }

    @Override
    public final boolean add(Object value) {
        // wasEmpty is read before adding, so only the first value stores the delegate into the
        // map. Example: with the key absent, add("x") raises totalSize by 1 and maps key to
        // delegate.
        switch (this.mode){
            default:
                this.refreshDelegateFromOwner();
                boolean wasEmpty = this.delegate.isEmpty();
                boolean changed = this.delegate.add(value);
                if (changed) {
                    ((MultimapOwner) owner).totalSize++;
                    if (wasEmpty) {
                        this.putDelegateIntoOwner();
                    }
                }
                return changed;
            // This branch repeats the steps above with refreshDelegate and putDelegate.
            case 0:
                this.refreshDelegate();
                boolean wasEmpty2 = this.delegate.isEmpty();
                boolean changed2 = this.delegate.add(value);
                if (changed2) {
                    ((AppComponent) owner).totalSize++;
                    if (wasEmpty2) {
                        this.putDelegate();
                    }
                }
                return changed2;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {

        switch (this.mode){
            default:
                // An empty argument returns false without refreshing. Otherwise the total grows by
                // the size change: 2 before and 5 after adds 3.
                if (collection.isEmpty()) {
                    return false;
                }
                final int oldSize = size();
                final boolean changed = this.delegate.addAll(collection);
                if (changed) {
                    final int newSize = this.delegate.size();
                    ((MultimapOwner) this.owner).totalSize += newSize - oldSize;
                    if (oldSize == 0) {
                        this.putDelegateIntoOwner();
                        return true;
                    }
                }
                return changed;
            case 0:
                if (collection.isEmpty()) return false;
                final int oldSize1 = size();
                boolean changed1 = this.delegate.addAll(collection);
                if (changed1) {
                    final int newSize2 = this.delegate.size();
                    ((AppComponent) this.owner).totalSize = newSize2 - oldSize1 + ((AppComponent)
                            this.owner).totalSize;
                    if (oldSize1 == 0) {
                        this.putDelegate();
                        return true;
                    }
                }
                return changed1;
        }
    }

    @Override
    public final void clear() {

        switch (this.mode){
            default:
                // The old size is subtracted before the key is dropped, and an already empty view
                // changes nothing.
                final int oldSize = size();
                if (oldSize != 0) {
                    this.delegate.clear();
                    ((MultimapOwner) this.owner).totalSize -= oldSize;
                    removeKeyIfEmpty();
                    return;
                } else	return;
            case 0:
                final int oldSize2 = size();
                if (oldSize2 == 0) return;
                this.delegate.clear();
                ((AppComponent) this.owner).totalSize -= oldSize2;
                removeKeyIfEmptyFromMap();
        }

    }

    @Override
    public final boolean contains(final Object value) {
        switch (this.mode){
            default:
                this.refreshDelegateFromOwner();
                return this.delegate.contains(value);
            case 0:
                this.refreshDelegate();
                return this.delegate.contains(value);
        }
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        switch (this.mode){
            default:
                this.refreshDelegateFromOwner();
                return this.delegate.containsAll(collection);
            case 0:
                this.refreshDelegate();
                return this.delegate.containsAll(collection);
        }
    }

    @Override
    public final boolean equals(final Object object) {
        switch (this.mode){
            default:
                // Apart from the identity shortcut, the result is whatever the delegate's own
                // equals returns.
                if (object == this) return true;
                this.refreshDelegateFromOwner();
                return this.delegate.equals(object);
            case 0:
                if (object == this) return true;
                this.refreshDelegate();
                return this.delegate.equals(object);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode){
            default:
                this.refreshDelegateFromOwner();
                return this.delegate.hashCode();
            case 0:
                this.refreshDelegate();
                return this.delegate.hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode){
            default:
                this.refreshDelegateFromOwner();
                // Mode 1 iterates through WrappedIterator and mode 0 through MapViewIterator, both
                // built over this view.
                return new WrappedIterator(this);
            case 0:
                this.refreshDelegate();
                return new MapViewIterator(this);
        }
    }

    /**
     * Refreshes ancestors first, so each parent is current before this view is checked against it.
     * A root with an empty delegate adopts a collection another view stored in the map; a missing
     * entry keeps the current delegate.
     */
    public final void refreshDelegateFromOwner(){
        if (this.parent != null) {
            this.parent.refreshDelegateFromOwner();
            if (this.parent.delegate != this.parentDelegate) throw new ConcurrentModificationException();
        } else	if (this.delegate.isEmpty()) {
            final Collection newDelegate = (Collection) ((MultimapOwner) this.owner).map.get(this.key);
            if (newDelegate != null) this.delegate = newDelegate;
        }
    }

    /**
     * The decision is made at the root: the key leaves the map only when the root delegate is
     * empty.
     */
    public final void removeKeyIfEmpty(){
        if (this.parent != null) this.parent.removeKeyIfEmpty();
        else	if (this.delegate.isEmpty())
            ((MultimapOwner) this.owner).map.remove(this.key);
    }

    /**
     * Only the root delegate is ever stored in the map, so child views forward the call.
     */
    public final void putDelegateIntoOwner(){
        if (this.parent != null) this.parent.putDelegateIntoOwner();
        else	((MultimapOwner) this.owner).map.put(this.key, this.delegate);
    }

    /**
     * Same walk as refreshDelegateFromOwner, reading the AppComponent's map.
     */
    public final void refreshDelegate(){
        if (this.parent != null) {
            this.parent.refreshDelegate();
            if (this.parent.delegate != this.parentDelegate) throw new ConcurrentModificationException();
        } else	if (this.delegate.isEmpty()) {
            final Collection newDelegate = (Collection)
                    ((AppComponent) this.owner).map.get(this.key);
            if (newDelegate != null) this.delegate = newDelegate;
        }
    }

    @Override
    public final boolean remove(final Object value) {
        switch (this.mode){
            default:
                this.refreshDelegateFromOwner();
                // A successful remove lowers the total by exactly one and may drop the key.
                final boolean changed = this.delegate.remove(value);
                if (changed) {
                    ((MultimapOwner) this.owner).totalSize--;
                    removeKeyIfEmpty();
                }
                return changed;
            case 0:
                this.refreshDelegate();
                final boolean changed1 = this.delegate.remove(value);
                if (changed1) {
                    ((AppComponent) this.owner).totalSize--;
                    removeKeyIfEmptyFromMap();
                }
                return changed1;
        }
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        switch (this.mode){
            default:
                if (collection.isEmpty()) return false;
                final int oldSize = size();
                final boolean changed = this.delegate.removeAll(collection);
                if (changed) {
                    final int newSize = this.delegate.size();
                    ((MultimapOwner) this.owner).totalSize += newSize - oldSize;
                    removeKeyIfEmpty();
                }
                return changed;
            case 0:
                if (collection.isEmpty()) return false;
                final int oldSize1 = size();
                final boolean changed1 = this.delegate.removeAll(collection);
                if (changed1) {
                    final int newSize = this.delegate.size();
                    ((AppComponent) this.owner).totalSize = newSize - oldSize1 + ((AppComponent)
                            this.owner).totalSize;
                    removeKeyIfEmptyFromMap();
                }
                return changed1;
        }
    }

    public final void putDelegate(){
        if (this.parent != null) this.parent.putDelegate();
        else	((AppComponent) this.owner).map.put(this.key, this.delegate);
    }

    @Override
    public final boolean retainAll(final Collection c) {
        switch (this.mode){
            default:
                // getClass() makes a null c throw NullPointerException before any size or total
                // changes.
                c.getClass();
                final int oldSize = size();
                final boolean changed = this.delegate.retainAll(c);
                if (changed) {
                    final int newSize = this.delegate.size();
                    ((MultimapOwner) this.owner).totalSize += newSize - oldSize;
                    removeKeyIfEmpty();
                }
                return changed;
            case 0:
                c.getClass();
                final int oldSize1 = size();
                final boolean changed1 = this.delegate.retainAll(c);
                if (changed1) {
                    final int newSize = this.delegate.size();
                    ((AppComponent) this.owner).totalSize = newSize - oldSize1 + ((AppComponent)
                            this.owner).totalSize;
                    removeKeyIfEmptyFromMap();
                }
                return changed1;
        }
    }

    public final void removeKeyIfEmptyFromMap(){
        if (this.parent != null) this.parent.removeKeyIfEmptyFromMap();
        else	if (this.delegate.isEmpty())
            ((AppComponent) this.owner).map.remove(this.key);
    }

    @Override
    public final int size() {
        switch (this.mode){
            default:
                this.refreshDelegateFromOwner();
                return this.delegate.size();
            case 0:
                this.refreshDelegate();
                return this.delegate.size();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode){
            default:
                this.refreshDelegateFromOwner();
                return this.delegate.toString();
            case 0:
                this.refreshDelegate();
                return this.delegate.toString();
        }
    }

}
