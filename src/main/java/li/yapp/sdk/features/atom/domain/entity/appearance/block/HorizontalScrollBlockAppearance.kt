/*
 * Immutable visual settings for a horizontally scrolling block, usable wherever an Appearance is
 * expected.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * Unlike the grid appearance, gap here is a single Dp, and itemWidthFraction is a Float with no
 * range check.
 */
data class HorizontalScrollBlockAppearance(
    val background: Background,
    val border: Border,
    val gap: Dp,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemWidthFraction: Float
): Appearance
