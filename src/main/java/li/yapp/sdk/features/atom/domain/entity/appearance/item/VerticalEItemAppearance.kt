package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * A data class that represents the appearance attributes of a vertical E item
 * in an atom. It extends the `Appearance` interface and includes properties to
 * customize the item's background, border, margins, padding, corner radius,
 * elevation, text properties, and more.
 *
 * @property background The background appearance attribute of the element.
 * @property border The border appearance attribute of the element.
 * @property margin The margin appearance attribute of the element.
 * @property padding The padding appearance attribute of the element.
 * @property cornerRadius The corner radius of the element in device-independent
 *   pixels (dp).
 * @property elevation The elevation of the element in device-independent pixels
 *   (dp).
 * @property text1 The first text appearance attribute of the element.
 * @property text1Margin The margin for the first text element.
 * @property text2 The second text appearance attribute of the element.
 * @property text2Margin The margin for the second text element.
 * @property text3 The third text appearance attribute of the element.
 * @property text3Margin The margin for the third text element.
 * @property disclosureIndicator The disclosure indicator appearance of the element.
 */
data class VerticalEItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val text1: Text,
    val text1Margin: RectDp,
    val text2: Text,
    val text2Margin: RectDp,
    val text3: Text,
    val text3Margin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
) :Appearance
