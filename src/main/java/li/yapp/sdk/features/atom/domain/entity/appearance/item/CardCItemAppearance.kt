/*
 * Groups every style value for one card item into an immutable Appearance: box styling, one image,
 * three texts each paired with its own margin, a vertical alignment for the texts and an overlay
 * color.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * As a data class, equals, hashCode and copy() span all fifteen properties, so one style value is
 * changed with copy(field = ...).
 */
data class CardCItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image, 
    val text1: Text,
    val text1Margin: RectDp,
    val text2: Text,
    val text2Margin: RectDp,
    val text3: Text,
    val text3Margin: RectDp,
    val textPosition: VerticalAlignment,
    val overlayColor: OverlayColor, 
) : Appearance
