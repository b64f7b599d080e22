package li.yapp.sdk.features.atom.domain.entity.block

import activity.ActivityComponent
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
    override val optionalParameters: List<ActivityComponent>,
    override val dataFlowBuilder: (LoadEvent<ActivityData>, selectedChip: String?) -> Flow<ResultWrapper<List<Item>>>,
    val emptyStateEnabled: Boolean,
) : AsyncDataBlock<List<Item>>
