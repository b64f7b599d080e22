package li.yapp.sdk.features.atom.domain.entity.appearance.element

import android.net.Uri
import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Dp

/**
 * The disclosure indicator (a chevron image) of an item.
 */
data class DisclosureIndicatorAppearance(
    val position: Position,
    val image: Uri,
    val iconColor: IconColor,
    @get:JvmName("getSize_La96OBg") val size: Dp,
    @get:JvmName("getMargin_La96OBg") val margin: Dp,
) {
    enum class Position {
        /** Beside the whole contents. */
        CONTENTS,

        /** Beside the texts. */
        TEXT_CONTENTS,

        /** Not shown. */
        NONE,
    }

    sealed interface IconColor {
        /** The image keeps its own colours. */
        object Original : IconColor

        data class Tint(@ColorInt val color: Int) : IconColor
    }

    companion object {
        val NONE: DisclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            position = Position.NONE,
            image = Uri.EMPTY,
            iconColor = IconColor.Original,
            size = Dp(0f),
            margin = Dp(0f),
        )
    }
}
