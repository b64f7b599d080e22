/*
 * Holds the styling of a vertical item with two text blocks and no image as one Appearance value.
 * It has the same background, border, spacing, corner and elevation settings as
 * VerticalCItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * Each text carries its own RectDp margin. margin and padding are separate RectDp values for the
 * item itself, while cornerRadius and elevation are single Dp values.
 */
data class VerticalDItemAppearance(
    val background          : Background,
    val border              : Border,
    val margin              : RectDp,
    val padding             : RectDp,
    val cornerRadius        : Dp,
    val elevation           : Dp,
    val text1               : Text,
    val text1Margin         : RectDp,
    val text2               : Text,
    val text2Margin         : RectDp,
    val disclosureIndicator : DisclosureIndicatorAppearance,
) : Appearance
