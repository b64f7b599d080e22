/*
 * Holds long keys, expected in ascending order, with values in a parallel array; size counts the
 * slots in use. findIndex binary-searches the keys and encodes a missing key as minus its
 * insertion point minus one. put builds a new instance with one entry added and drops slots whose
 * value is null. It only reads the receiver's arrays.
 */
package app.atom.compose3;

public final class SortedEntries {
    public final long[] keys;
    public final Object[] values;
    public final int size;

    public SortedEntries(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int findIndex(long key) {
        // An empty instance keeps high at -1 and returns -1, meaning insertion point 0.
        int high = this.size - 1;
        int result = -1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            // A single entry skips the loop: an equal key gives 0, a larger search key gives -2
            // (insert at 1), and a smaller one keeps -1 (insert at 0).
            if (high != 0) {
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0) {
                        low = mid + 1;
                    } else if (diff <= 0) {
                        return mid;
                    } else {
                        high = mid - 1;
                    }
                }
                // For example, keys 10, 20, 30 searched for 25 move low to 2 and high to 1, so the
                // result is -3, meaning the key belongs at index 2.
                return -(low + 1);
            }
            long first = keys[0];
            if (first == key) {
                result = 0;
            } else if (first < key) {
                result = -2;
            }
        }
        return result;
    }

    // Returns a copy with the new entry in key order, leaving out entries whose value is null.
    public final SortedEntries put(Object value, long key) {
        Object[] values = this.values;
        int newIndex = 0;
        int liveCount = 0;
        // The live count comes from the whole values array, not just the first size slots, and
        // sets the new length as live count plus one.
        for (Object existing : values) {
            if (existing != null) {
                liveCount++;
            }
        }
        int newSize = liveCount + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int oldIndex = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (newIndex >= newSize || oldIndex >= size) {
                    break;
                }
                long oldKey = keys[oldIndex];
                Object oldValue = values[oldIndex];
                // The first old key above the new key marks the insertion point. An old entry with
                // an equal key is copied before this check, so it stays, placed ahead of the new
                // entry.
                if (oldKey > key) {
                    newKeys[newIndex] = key;
                    newValues[newIndex] = value;
                    newIndex++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[newIndex] = oldKey;
                    newValues[newIndex] = oldValue;
                    newIndex++;
                }
                oldIndex++;
            }
            // Every old key was at or below the new key, so the new pair goes last, at index
            // liveCount.
            if (oldIndex == size) {
                newKeys[liveCount] = key;
                newValues[liveCount] = value;
            } else {
                // For example, live keys 10 and 30 with key 20 added copy 10, insert 20 at index
                // 1, then copy 30, giving 10, 20, 30.
                while (newIndex < newSize) {
                    long oldKey = keys[oldIndex];
                    Object oldValue = values[oldIndex];
                    if (oldValue != null) {
                        newKeys[newIndex] = oldKey;
                        newValues[newIndex] = oldValue;
                        newIndex++;
                    }
                    oldIndex++;
                }
            }
        } else {
            // With no live entries the result holds only the new pair; putting into
            // Constants.EMPTY takes this path.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new SortedEntries(newSize, newKeys, newValues);
    }
}
