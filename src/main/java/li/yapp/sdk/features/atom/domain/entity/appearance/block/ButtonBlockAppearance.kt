package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * A block holding one link button.
 */
data class ButtonBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val button: Button,
    val buttonWidthSetting: ButtonWidthSetting,
    val buttonAlignment: HorizontalAlignment,
) : Appearance {
    enum class ButtonWidthSetting {
        /** The button is as wide as its contents. */
        CONTENT,

        /** The button fills the block's width. */
        FULL,
    }
}
