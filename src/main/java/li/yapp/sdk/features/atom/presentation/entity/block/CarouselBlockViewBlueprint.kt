/*
 * Describes a carousel block as a ViewBlueprint. Its styling and behaviour fields are fixed when
 * it is built, while its content comes through a StateFlow. The nested Content type groups the
 * child blueprints with padding and an item width fraction.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import kotlinx.coroutines.flow.StateFlow

data class CarouselBlockViewBlueprint(
    val content: StateFlow<*>,
    val margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val itemDividerWidth: Float,
    val loopEnabled: Boolean,
    val indicator: CarouselBlockAppearance.Indicator,
    val paginationControl: CarouselBlockAppearance.PaginationControl,
    val animationSettings: CarouselBlockAppearance.AnimationSettings,
    val itemWidthFractionHint: Float,
) : BlockViewBlueprint {
    data class Content(
        val items: List<ViewBlueprint>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )
}
