/*
 * Holds the visual settings for a vertical group as one immutable value that implements
 * Appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.group

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * As a data class, instances with equal fields compare equal, and copy can change one setting.
 */
data class VerticalGroupAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
) : Appearance
