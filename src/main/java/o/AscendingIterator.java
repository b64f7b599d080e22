/*
 * Forward iterator over SafeIterableMap nodes that starts before map.first and keeps going across
 * removals. When onRemoved reports its current node, it steps back to prev so that next() yields
 * the removed node's follower. If no prev exists, it returns to the before-first state.
 */
package o;

import java.util.Iterator;

public final class AscendingIterator extends RemovalListener implements Iterator {
    public final SafeIterableMap map;
    public Node current;
    public boolean beforeFirst;

    public AscendingIterator(SafeIterableMap map) {
        this.map = map;
        this.beforeFirst = true;
    }

    @Override
    public final void onRemoved(Node node) {
        Node node2 = this.current;
        if (node == node2) {
            this.current = node2.prev;
            this.beforeFirst = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (beforeFirst) {
            return map.first != null;
        }
        return this.current != null && this.current.next != null;
    }

    @Override
    public final Object next() {
        if (this.beforeFirst) {
            this.beforeFirst = false;
            this.current = map.first;
        } else {
            this.current = this.current != null ? this.current.next : null;
        }
        // Past the end this returns null rather than throwing NoSuchElementException.
        return this.current;
    }
}
