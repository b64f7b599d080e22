/*
 * An array-backed binary min-heap of O_2 items ordered by their compareTo. Each item records its
 * current array index in Y, so an item can be removed from any position. add appends an item and
 * sifts it up. removeAt moves the last item into the gap, repairs order with one sift up or a sift
 * down, and returns the detached item. The size is a volatile field read and written through an
 * AtomicIntegerFieldUpdater with plain get and set calls.
 */
package app.util.heap;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import nb.O_2;
import nb.P_2;

/**
 * A min-heap of items (nodes) that can support O(log n) removal of arbitrary items.
 *
 * Each item's position in the heap is kept in its Y field, which is used to speed up sifting.
 */
public class IndexedHeap {

    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size");

    public O_2[] items;

    private volatile int _size;

    public final void add(O_2 item) {
        // Before insertion, the item is linked to this heap through d; removeAt later clears the
        // link with d(null).
        item.d((P_2) this);
        O_2[] oldItems = items;
        AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
        O_2[] items = oldItems;
        if (items == null) {
            items = new O_2[4];
            this.items = items;
        } else if (updater.get(this) >= items.length) {
            items = (O_2[]) Arrays.copyOf(items, updater.get(this) * 2);
            this.items = items;
        }
        // The new item goes into the first free slot and records that index in Y. siftUp then
        // moves it toward the root while it is smaller than its parent.
        int i = updater.get(this);
        updater.set(this, i + 1);
        items[i] = item;
        item.Y = i;
        siftUp(i);
    }

    /**
     * Removes the item at the given index from the heap
     *
     * @param index the index of the element to be removed
     * @return the removed element
     */
    public final O_2 removeAt(int index) {
        int j;
        O_2[] items = this.items;
        AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
        // The size is decremented first, so updater.get(this) becomes the index of the last item.
        // That slot ends up holding the item being removed.
        updater.set(this, updater.get(this) - 1);
        if (index < updater.get(this)) {
            // When removing any slot except the last, the last item moves into the gap and the
            // target moves to the end. For example, with size 5 and index 1, size becomes 4 and
            // slots 1 and 4 swap.
            swap(index, updater.get(this));
            j = (index - 1) / 2;
            boolean siftedUp = false;
            if (index > 0) {
                Comparable comparable = items[index];
                Comparable comparable2 = items[j];
                // If the moved item is smaller than its parent, order below it still holds, so it
                // only needs to go up. siftUp continues from the parent index.
                if (comparable.compareTo(comparable2) < 0) {
                    swap(index, j);
                    siftUp(j);
                    siftedUp = true;
                }
            }
            // Sift down only when the moved item did not go up
            while (!siftedUp) {
                // Sifts down by choosing the smaller child, taking the right one on ties, and
                // swapping while that child is smaller. It stops at a leaf or once the item is no
                // larger than the chosen child.
                j = (index * 2) + 1;
                if (j < updater.get(this)) {
                    O_2[] items2 = this.items;
                    int j2 = (index * 2) + 2;
                    if (j2 < updater.get(this)) {
                        Comparable comparable3 = items2[j2];
                        Comparable comparable4 = items2[j];
                        if (comparable3.compareTo(comparable4) <= 0) {
                            j = j2;
                        }
                    }
                    Comparable comparable5 = items2[index];
                    Comparable comparable6 = items2[j];
                    if (comparable5.compareTo(comparable6) <= 0) {
                        break;
                    }
                    swap(index, j);
                    index = j;
                } else {
                    break;
                }
            }
        }
        // The slot at the new size holds the target. It is detached with d(null) and Y = -1, and
        // the slot is cleared.
        O_2 removed = items[updater.get(this)];
        removed.d(null);
        removed.Y = -1;
        items[updater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        O_2[] items;
        int parentIndex;
        while (i > 0) {
            items = this.items;
            parentIndex = (i - 1) / 2;
            Comparable parent = items[parentIndex];
            Comparable child = items[i];
            // Sifting stops when parent <= child, so equal items are never swapped upward.
            if (parent.compareTo(child) <= 0) {
                return;
            }
            swap(i, parentIndex);
            i = parentIndex;
        }
    }

    public final void swap(int i, int j) {
        O_2[] items = this.items;
        O_2 mi = items[j];
        O_2 mj = items[i];
        items[i] = mi;
        items[j] = mj;
        // Both items' Y values are updated on every swap, so each stored index keeps matching its
        // array position.
        mi.Y = i;
        mj.Y = j;
    }
}
