/*
 * Holds the offsets and preview size of the capture frame, and derives a square content area from
 * them.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * UIの座標情報を保持するモデル
 */
data class CaptureFrameLayout(
        val topOffset: Dp,
        val startOffset: Dp,
        val endOffset: Dp,
        val previewSize: Size
) {
    /**
     * The preview's pixel width is converted to Dp, then both side offsets are subtracted; e.g.
     * 1080 px at density 3 is 360dp, and 360 − 20 − 20 gives 320dp.
     */
    fun getContentWidth(density: Density): Dp = density.run { previewSize.width.toDp() } - startOffset - endOffset
    /**
     * Height always equals width, so the area is square.
     */
    fun getContentHeight(density: Density): Dp = getContentWidth(density)
}
