/*
 * Immutable record of an alignment, a size function, a finite animation spec and a clip flag,
 * compared by value over all four fields.
 */
package app.atom.composable;

import app.border.FiniteSpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;
public final class ChangeSizeSpec {
    public final Alignment.Companion alignment;
    public final Function1 size;
    public final FiniteSpec animationSpec;
    public final boolean clip;

    /**
     * The parameter order differs from the order that equals, hashCode and toString use:
     * alignment, size, spec, clip.
     */
    public ChangeSizeSpec(FiniteSpec animationSpec, Alignment.Companion alignment, Function1 size, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSizeSpec)) {
            return false;
        }
        ChangeSizeSpec changeSizeSpec = (ChangeSizeSpec) obj;
        // Object fields are compared with areEqual, so equals copes with null fields.
        if (!Intrinsics.areEqual(this.alignment, changeSizeSpec.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, changeSizeSpec.size)) {
            return false;
        }
        if (Intrinsics.areEqual(this.animationSpec, changeSizeSpec.animationSpec) && this.clip == changeSizeSpec.clip) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on each object field directly, so unlike equals it needs all
        // three non-null; it combines them as ((alignment·31 + size)·31 + spec)·31 +
        // Boolean.hashCode(clip).
        return Boolean.hashCode(this.clip) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
