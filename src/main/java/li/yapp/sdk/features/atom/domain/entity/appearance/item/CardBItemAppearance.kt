/*
 * Describes a type B card item, which matches CardAItemAppearance except that it holds two texts,
 * each with its own margin.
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
 * There is only one textPosition and one overlayColor field, while each text pairs with its own
 * margin field (text1Margin, text2Margin).
 */
data class CardBItemAppearance(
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
    val textPosition: VerticalAlignment,
    val overlayColor: OverlayColor,
) : Appearance
