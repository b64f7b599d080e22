/*
 * Immutable description of a block that shows one text string with its text appearance,
 * background, border, margin, padding, elevation and corner radius; as a data class it compares
 * and copies by these values.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

data class TitleBlockViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val cornerRadius: Dp
) : BlockViewBlueprint
