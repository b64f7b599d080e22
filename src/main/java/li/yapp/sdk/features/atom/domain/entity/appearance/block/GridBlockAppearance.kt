/*
 * Immutable visual settings for a grid block, usable wherever an Appearance is expected.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * As a data class, instances with equal fields compare equal; columnCount is not range-checked
 * here.
 */
data class GridBlockAppearance(
    val background: Background,
    val border: Border,
    val columnCount: Int,
    val gap: SizeDp,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp
): Appearance
