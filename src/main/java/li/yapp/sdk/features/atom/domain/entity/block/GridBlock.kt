package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * A block that displays a grid of items.
 *
 * @property optionalParameters Optional parameters for the grid block.
 * @property emptyStateEnabled Whether the empty state is enabled for the grid block.
 */
data class GridBlock(
    override val id: String,
    override val appearance: GridBlockAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>>,
    val emptyStateEnabled: Boolean,
) : AsyncDataBlock<Result<Cacheable<List<Item>>>>
