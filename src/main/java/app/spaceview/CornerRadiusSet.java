/*
 * Holds four CornerRadius values as an immutable value object with field-by-field equality,
 * hashing and a readable text form.
 */
package app.spaceview;

import androidx.compose.ui.geometry.CornerRadius;

import java.util.Objects;

/**
 * The four corner radii of a rounded container's inner shape; equal when all four corners are
 * equal.
 */
public final class CornerRadiusSet {
    public final CornerRadius bottomLeft;
    public final CornerRadius bottomRight;
    public final CornerRadius topLeft;
    public final CornerRadius topRight;

    /**
     * The parameter order is topLeft, topRight, bottomLeft, bottomRight, which is not the field
     * declaration order; callers must pass the corners in this order.
     */
    public CornerRadiusSet(CornerRadius topLeft, CornerRadius topRight, CornerRadius bottomLeft, CornerRadius bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadiusSet)) {
            return false;
        }
        CornerRadiusSet cornerRadiusSet = (CornerRadiusSet) obj;
        // Objects.equals lets a null corner compare equal to a null corner in the other set, so no
        // NullPointerException occurs.
        return Objects.equals(this.topLeft, cornerRadiusSet.topLeft) && Objects.equals(this.topRight, cornerRadiusSet.topRight) && Objects.equals(this.bottomLeft, cornerRadiusSet.bottomLeft) && Objects.equals(this.bottomRight, cornerRadiusSet.bottomRight);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal sets give equal hashes and
        // can serve as map keys.
        return Objects.hash(this.topLeft, this.topRight, this.bottomLeft, this.bottomRight);
    }

    @Override
    public final String toString() {
        return "CornerRadiusSet(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ")";
    }
}
