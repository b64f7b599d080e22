/*
 * SafeIterableMap variant that indexes each key's Node in a HashMap, so find is a hash lookup
 * instead of a list walk; put and remove keep that index in step with the linked list.
 */
package o;

import java.util.HashMap;

public final class FastSafeIterableMap extends SafeIterableMap {
    public final HashMap hashMap = new HashMap();

    @Override
    public Node find(Object obj) {
        return (Node) this.hashMap.get(obj);
    }

    @Override
    public Object put(Object obj, Object obj2) {
        Node nodeFind = find(obj);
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
        this.hashMap.put(obj, node);
        return null;
    }

    @Override
    public Object remove(Object obj) {
        // super.remove locates the node through the overridden find, so the key may leave hashMap
        // only afterwards.
        Object objRemove = super.remove(obj);
        this.hashMap.remove(obj);
        return objRemove;
    }
}
