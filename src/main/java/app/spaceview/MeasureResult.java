/*
 * Pairs a list of laid-out items with an int bottom value, as a value object with field-based
 * equality, hashing and text form.
 */
package app.spaceview;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureResult {
    public final List layoutItems;
    public final int bottom;

    /**
     * The arguments come in the order bottom, then list, the reverse of the field declarations.
     */
    public MeasureResult(int i, List list) {
        this.layoutItems = list;
        this.bottom = i;
    }

    @Override
    public final int hashCode() {
        // Computed as bottom plus 31 times the list hash: a list hash of 1 with bottom 40 gives
        // 71. A null list passes the constructor but makes this method throw NullPointerException.
        return Integer.hashCode(this.bottom) + (this.layoutItems.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List list = this.layoutItems;
        int i = this.bottom;
        StringBuilder sb = new StringBuilder("MeasureResult(layoutItems=");
        sb.append(list);
        sb.append(", bottom=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureResult)) {
            return false;
        }
        MeasureResult measureResult = (MeasureResult) obj;
        // Intrinsics.areEqual treats two null lists as equal, so equals itself does not throw on a
        // null list.
        if (!Intrinsics.areEqual(this.layoutItems, measureResult.layoutItems)) {
            return false;
        }
        return this.bottom == measureResult.bottom;
    }
}
