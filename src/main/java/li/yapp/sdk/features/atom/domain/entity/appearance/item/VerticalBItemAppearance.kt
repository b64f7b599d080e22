/*
 * Holds the styling values for an item with an image, two separate texts and a disclosure
 * indicator, as one read-only value typed as Appearance.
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
 * Differs from VerticalAItemAppearance only in splitting the text into text1 and text2, each with
 * its own RectDp margin so the two can be spaced independently. Every property is a val without a
 * default, so changes go through copy.
 */
data class VerticalBItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: VerticalItemImagePosition,
    val text1: Text,
    val text1Margin: RectDp,
    val text2: Text,
    val text2Margin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance
) : Appearance
