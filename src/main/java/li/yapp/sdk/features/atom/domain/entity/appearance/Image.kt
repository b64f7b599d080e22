package li.yapp.sdk.features.atom.domain.entity.appearance

import android.graphics.Color
import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/**
 * An image's appearance. [width] is a fraction of the available width.
 */
data class Image(
    val width: Float,
    val aspectRatio: Ratio,
    val trimType: TrimType,
    @get:JvmName("getCornerRadius_La96OBg") val cornerRadius: Dp,
    val verticalAlignment: VerticalAlignment,
    val errorContent: ErrorContent,
    @ColorInt val noImageBackgroundColor: Int,
) {
    enum class TrimType {
        /** The whole image fits in the frame. */
        Inscribed,

        /** The image fills the frame and is cut to it. */
        Circumscribed,
    }

    /** What is shown when the image can't be loaded. */
    enum class ErrorContent {
        NoImage,
    }

    companion object {
        val EMPTY: Image = Image(
            width = 0f,
            aspectRatio = Ratio.AUTO,
            trimType = TrimType.Inscribed,
            cornerRadius = Dp(0f),
            verticalAlignment = VerticalAlignment.Center,
            errorContent = ErrorContent.NoImage,
            noImageBackgroundColor = Color.TRANSPARENT,
        )
    }
}
