package li.yapp.sdk.features.atom.domain.entity.appearance.element

import android.net.Uri
import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Dp

/**
 * The disclosure indicator (a chevron image) of an item.
 */
data class DisclosureIndicatorAppearance(
    val position: Position,
    val iconImageUri: Uri,
    val iconColor: IconColor,
    val iconSize: Dp,
    val contentMargin: Dp,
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

        data class Tint(@ColorInt val value: Int) : IconColor
    }

    companion object {
        val NONE: DisclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            position = Position.NONE,
            iconImageUri = Uri.EMPTY,
            iconColor = IconColor.Original,
            iconSize = Dp(0f),
            contentMargin = Dp(0f),
        )
    }
}
