package app.spaceview;

/**
 * Four packed corner radius values, each stored as a long and compared through C0.a_2.a rather
 * than plain field equality.
 */
public final class CornerRadiusSet {
    public final long bottomLeft;
    public final long bottomRight;
    public final long topLeft;
    public final long topRight;

    public CornerRadiusSet(long topLeft, long topRight, long bottomLeft, long bottomRight) {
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
        if (!C0.a_2.a(this.topLeft, cornerRadiusSet.topLeft) || !C0.a_2.a(this.topRight, cornerRadiusSet.topRight) || !C0.a_2.a(this.bottomLeft, cornerRadiusSet.bottomLeft) || !C0.a_2.a(this.bottomRight, cornerRadiusSet.bottomRight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = C0.a_2.b;
        // Standard 31-multiplier hash chain over topLeft, topRight, bottomLeft, bottomRight in
        // that order; the order must match equals.
        return Long.hashCode(this.bottomRight) + app.encoding.R0_2.d(this.bottomLeft, app.encoding.R0_2.d(this.topRight, Long.hashCode(this.topLeft) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String topLeftText = C0.a_2.d(this.topLeft);
        String topRightText = C0.a_2.d(this.topRight);
        String bottomLeftText = C0.a_2.d(this.bottomLeft);
        String bottomRightText = C0.a_2.d(this.bottomRight);
        return com.bumptech.glide.g_2.q(S.m_2.m("CornerRadiusSet(topLeft=", topLeftText, ", topRight=", topRightText, ", bottomLeft="), bottomLeftText, ", bottomRight=", bottomRightText, ")");
    }
}
