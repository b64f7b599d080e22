/*
 * Groups the styling of a block that holds a title text and a button: box settings for the whole
 * block, a gap value, and separate Text and Button appearances. It can be used wherever an
 * Appearance is expected.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * As a data class, two instances with equal values compare equal, and copy() can change a single
 * setting.
 */
data class TitleButtonBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,

    /** 余白 */
    val gap: Dp,

    val title: Text,

    val button: Button,
) : Appearance
