/*
 * Doubly linked map entry with a fixed key and value; setValue always throws, and next and prev
 * are maintained by SafeIterableMap.
 */
package o;

import java.util.Map;

public final class Node implements Map.Entry {
    public final Object key;
    public final Object value;
    public Node next;
    public Node prev;

    public Node(Object k, Object v) {
        this.key = k;
        this.value = v;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node nodeEntry = (Node) obj;
        return this.key.equals(nodeEntry.key) && this.value.equals(nodeEntry.value);
    }

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * Key hash XOR value hash, matching the Map.Entry contract; a null key or value in this entry
     * throws NullPointerException here and in equals.
     */
    public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
