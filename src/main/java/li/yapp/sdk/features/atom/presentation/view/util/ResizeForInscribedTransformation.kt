/*
 * Coil transformation that scales a bitmap to fit the element, keeping its aspect ratio: by width
 * alone for AUTO, otherwise within both width and height.
 */
package li.yapp.sdk.features.atom.presentation.view.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import li.yapp.sdk.core.domain.util.Ratio
import kotlin.math.min

/**
 * bitmap を指定の枠に内接するように拡縮するための[Transformation]。
 * 比率が AUTO の場合は横幅のみにあわせて拡縮する。
 *
 * @property elementAspectRatio アトムの比率。
 * @property elementWidth 拡縮後の横幅の基準。
 * @property elementHeight 比率が AUTO 以外の場合に、拡縮後の高さの上限として利用する。
 */
internal class ResizeForInscribedTransformation(
    private val elementAspectRatio: Ratio,
    private val elementWidth: Int,
    private val elementHeight: Int,
) : Transformation {

    override val cacheKey: String = ResizeForInscribedTransformation::class.java.name + "-" + elementWidth + "-" + elementHeight

    /**
     * 比率が AUTO の場合は横幅にあわせ、それ以外は横幅と高さの枠に収まるようにbitmapが拡縮される。
     */
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Example with a 400x800 input and a 200x200 element: non-AUTO gives min(0.5, 0.25) =
        // 0.25, so 100x200. AUTO gives 0.5, so 200x400. Coil's size argument is not used.
        val scale = when(elementAspectRatio) {
            Ratio.AUTO -> elementWidth.toFloat() / input.width
            else -> min(elementWidth.toFloat() / input.width, elementHeight.toFloat() / input.height)
        }
        return Bitmap.createScaledBitmap(
            input,
            (input.width * scale).toInt(),
            (input.height * scale).toInt(),
            true
        )
    }
}
