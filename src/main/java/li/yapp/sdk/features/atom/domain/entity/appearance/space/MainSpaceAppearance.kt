/*
 * Groups a main space's background, margin and padding into one immutable Appearance value.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.space

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background

/**
 * As a data class, equality and copy cover all three fields.
 */
data class MainSpaceAppearance(
    val background: Background,
    val margin: RectDp,
    val padding: RectDp,
) : Appearance
