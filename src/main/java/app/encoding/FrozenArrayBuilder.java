/*
 * Freezes the accumulated array into a FrozenArray and marks the builder as built. A size of zero
 * returns the shared FrozenArray.EMPTY.
 */
package app.encoding;

public final class FrozenArrayBuilder extends ArrayBuilderBase {
    public final FrozenArray build() {
        built = true;
        Object[] objArr = this.array;
        int i = this.size;
        ReadOnlyListSlice immutableList = ImmutableList.EMPTY;
        return i == 0 ? FrozenArray.EMPTY : new FrozenArray(i, objArr);
    }

    public FrozenArrayBuilder(int capacity) {
        super(capacity);
    }
}
