/*
 * Holds the styling values for an item that pairs an image with one text and a disclosure
 * indicator, typed as Appearance like the other item appearances.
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
 * The image has its own margin and a VerticalItemImagePosition, on top of the outer margin,
 * padding, corner radius and elevation. No field has a default, so every value must be supplied
 * when constructing.
 */
data class VerticalAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: VerticalItemImagePosition,
    val text: Text,
    val textMargin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance
) : Appearance
