/*
 * Indexed list view whose items are read straight from a backing ImmutableList. The list's size
 * and the given length go to the superclass.
 */
package app.encoding;

public final class ReadOnlyListSlice extends AbstractIndexedList {
    public final ImmutableList backingList;

    public ReadOnlyListSlice(ImmutableList backingList, int length) {
        super(backingList.size(), length);
        this.backingList = backingList;
    }

    @Override
    public final Object getItem(int i) {
        return this.backingList.get(i);
    }
}
