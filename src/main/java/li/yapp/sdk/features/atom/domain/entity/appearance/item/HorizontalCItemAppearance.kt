/*
 * Holds one item's styling as a single immutable value. It matches HorizontalBItemAppearance field
 * for field, except that it adds a third text style, text3, with its own margin.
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
 * All sixteen fields are required. Equality and hashCode cover each of them, so two appearances
 * that differ only in text3Margin are not equal.
 */
data class HorizontalCItemAppearance(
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
    val text3: Text,
    val text3Margin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance
) : Appearance
