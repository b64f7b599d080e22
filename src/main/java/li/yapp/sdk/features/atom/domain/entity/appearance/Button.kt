package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * A button's appearance: frame, label text and icon placement.
 */
data class Button(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    @get:JvmName("getCornerRadius_La96OBg") val cornerRadius: Dp,
    @get:JvmName("getElevation_La96OBg") val elevation: Dp,
    /** Space between the icon and the label. */
    @get:JvmName("getGap_La96OBg") val gap: Dp,
    val text: Text,
    val textHidden: Boolean,
    val iconHidden: Boolean,
    val iconPosition: IconPosition,
    val align: HorizontalAlignment,
) {
    enum class IconPosition {
        START,
        END,
    }
}
