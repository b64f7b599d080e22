/*
 * Presents a window of length elements starting at offset in a source ImmutableList. Indices are
 * translated onto the source, and the source's backing array is shared.
 */
package app.encoding;

import kotlin.collections.AbstractList;

/**
 * A view of a range of another [ImmutableList].
 */
public final class SubListView extends ImmutableList {
    public final ImmutableList source;

    /** Index of [get] = 0 in [source] */
    public final transient int offset;

    public final transient int length;

    public SubListView(ImmutableList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // The index must lie in 0..length-1 or the check throws. For example, with offset 2,
        // get(0) reads source.get(2).
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int getEndIndex() {
        // Absolute bounds add offset to the source's own start. For example, source start 5,
        // offset 2 and length 3 give start 7 and end 10.
        return this.source.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.source.getStartIndex() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        // The range is checked against this view's length, then shifted by offset and delegated,
        // so the new sublist is built by source rather than nested.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(i, i2, this.length);
        int i3 = this.offset;
        return this.source.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
