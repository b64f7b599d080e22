package li.yapp.sdk.core.domain.util

/**
 * Four lengths, one a side (margins, paddings, border widths).
 */
data class RectDp(
    @get:JvmName("getLeft_La96OBg") val left: Dp,
    @get:JvmName("getTop_La96OBg") val top: Dp,
    @get:JvmName("getRight_La96OBg") val right: Dp,
    @get:JvmName("getBottom_La96OBg") val bottom: Dp,
) {
    /** Side-by-side sum, e.g. margin + padding + border width. */
    operator fun plus(other: RectDp): RectDp =
        RectDp(left + other.left, top + other.top, right + other.right, bottom + other.bottom)

    /** The same lengths with left and right swapped, for a right-to-left layout. */
    fun reverseHorizontal(): RectDp = copy(left = right, right = left)

    /** True when any side is wider than zero. */
    val isSet: Boolean
        get() = left.value > 0f || top.value > 0f || right.value > 0f || bottom.value > 0f

    companion object {
        val EMPTY: RectDp = RectDp(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
    }
}
