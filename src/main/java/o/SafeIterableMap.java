/*
 * Insertion-ordered map kept as a doubly linked list of Nodes between first and last, with size
 * counted separately. Every iterator it hands out is recorded as a weak key in iterators, so
 * remove can notify each still-reachable one before unlinking a node, letting iteration continue
 * across removals. Iterators that are no longer referenced drop out of the WeakHashMap by
 * themselves. find walks the list comparing keys with equals, so lookups take linear time.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public Node first;
    public Node last;

    public Node find(Object obj) {
        Node nodeValue = this.first;
        while (nodeValue != null && !nodeValue.key.equals(obj)) {
            nodeValue = nodeValue.next;
        }
        return nodeValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Sizes are compared first, then entries must match pairwise in order, so the same
        // contents inserted in a different order are unequal.
        if (size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (((SafeIterator) it).hasNext() && ((SafeIterator) it2).hasNext()) {
            Map.Entry next = (Map.Entry) ((SafeIterator) it).next();
            Object next2 = ((SafeIterator) it2).next();
            if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        return !((SafeIterator) it).hasNext() && !((SafeIterator) it2).hasNext();
    }

    @Override
    public int hashCode() {
        Iterator it = iterator();
        // Sum of the entry hashes, so an empty map hashes to 0.
        int iHashCode = 0;
        while (((SafeIterator) it).hasNext()) {
            iHashCode += ((Map.Entry) ((SafeIterator) it).next()).hashCode();
        }
        return iHashCode;
    }

    @Override
    public Iterator iterator() {
        // The iterator is created over the current ends; later removals reach it through the
        // registry below.
        Iterator it = new RangeIterator(first, last, 0);
        this.iterators.put(it, false);
        return it;
    }

    public Object put(Object obj, Object obj2) {
        Node nodeFind = find(obj);
        // An existing key keeps its old value, which is returned. New keys are appended at last
        // and return null.
        if (nodeFind != null) {
            return nodeFind.value;
        }
        Node node = new Node(obj, obj2);
        size++;
        if (last == null) {
            first = node;
            last = node;
        } else {
            last.next = node;
            node.prev = last;
            last = node;
        }
        return null;
    }

    public Object remove(Object obj) {
        Node nodeFind = find(obj);
        if (nodeFind == null) {
            return null;
        }
        size--;
        // Listeners run before unlinking because they step to the removed node's prev or next,
        // which are cleared below.
        if (!iterators.isEmpty()) {
            Iterator it = iterators.keySet().iterator();
            while (it.hasNext()) {
                ((RemovalListener) it.next()).onRemoved(nodeFind);
            }
        }
        // Example: removing B from A, B, C sets A.next to C and C.prev to A; removing A instead
        // makes B the new first.
        if (nodeFind.prev != null) {
            nodeFind.prev.next = nodeFind.next;
        } else {
            first = nodeFind.next;
        }
        if (nodeFind.next != null) {
            nodeFind.next.prev = nodeFind.prev;
        } else {
            last = nodeFind.prev;
        }
        nodeFind.next = null;
        nodeFind.prev = null;
        return nodeFind.value;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (((SafeIterator) it).hasNext()) {
            sb.append(((Map.Entry) ((SafeIterator) it).next()).toString());
            if (((SafeIterator) it).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
