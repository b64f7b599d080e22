package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * A block that displays a carousel of items.
 *
 * @property optionalParameters A list of optional parameters for the carousel block.
 * @property emptyStateEnabled A boolean indicating whether the carousel block has an empty state enabled.
 */
data class CarouselBlock(
    override val id: String,
    override val appearance: CarouselBlockAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>>,
    val emptyStateEnabled: Boolean,
) : AsyncDataBlock<Result<Cacheable<List<Item>>>>
