/*
 * Groups the style values for one item into an immutable Appearance: box styling, one image with
 * its own margin and a HorizontalItemImagePosition, a single text with its margin, and a
 * DisclosureIndicatorAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * Unlike CardCItemAppearance it holds no overlay color or text alignment; equals, hashCode and
 * copy() span all twelve properties.
 */
data class HorizontalAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: HorizontalItemImagePosition,
    val text: Text,
    val textMargin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
) : Appearance
