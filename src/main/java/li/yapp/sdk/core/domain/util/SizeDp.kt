package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.DpSize

/**
 * A width and a height (or a horizontal and a vertical gap).
 */
data class SizeDp(
    @get:JvmName("getWidth_La96OBg") val width: Dp,
    @get:JvmName("getHeight_La96OBg") val height: Dp,
) {
    /** The same size as a Compose DpSize. */
    fun composeDpSize(): DpSize = DpSize(width.composeDp, height.composeDp)
}
