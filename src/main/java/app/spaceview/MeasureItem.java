/*
 * Pairs a position index with the blueprint found there, as a value object. The constructor
 * rejects a null blueprint. Equality needs both fields to match, so the same blueprint at two
 * indices gives two distinct items.
 */
package app.spaceview;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class MeasureItem {
    public final int index;
    public final ViewBlueprint blueprint;

    public MeasureItem(int i, ViewBlueprint viewBlueprint) {
        Intrinsics.checkNotNullParameter(viewBlueprint, "blueprint");
        this.index = i;
        this.blueprint = viewBlueprint;
    }

    @Override
    public final int hashCode() {
        // Computed as blueprint hash plus 31 times the index: index 2 with a blueprint hash of 100
        // gives 162.
        return this.blueprint.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        int i = this.index;
        ViewBlueprint viewBlueprint = this.blueprint;
        StringBuilder sb = new StringBuilder("MeasureItem(index=");
        sb.append(i);
        sb.append(", blueprint=");
        sb.append(viewBlueprint);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureItem)) {
            return false;
        }
        MeasureItem measureItem = (MeasureItem) obj;
        // The cheap int comparison runs first, so the blueprint's equals is called only when the
        // indices match.
        if (this.index != measureItem.index) {
            return false;
        }
        return Intrinsics.areEqual(this.blueprint, measureItem.blueprint);
    }
}
