/*
 * Groups one item's styling into a single immutable value: box settings, an image with its margin
 * and placement, two text styles that each have their own margin, and a disclosure indicator.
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
 * All fourteen fields are required and have no defaults. Data class equality compares every one of
 * them, and copy changes one setting while keeping the rest.
 */
data class HorizontalBItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: HorizontalItemImagePosition,
    val text1: Text,
    val text1Margin: RectDp,
    val text2: Text,
    val text2Margin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance
) : Appearance
