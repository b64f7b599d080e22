package li.yapp.sdk.features.atom.domain.entity.block

import component.ActivityComponent
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * 横スクロールの Block
 *
 * @param emptyStateEnabled 空の場合Emptyを表示するかどうか
 */
data class HorizontalScrollBlock(
    override val id: String,
    override val appearance: HorizontalScrollBlockAppearance,
    override val optionalParameters: List<ActivityComponent>,
    override val dataFlowBuilder: suspend  () -> Flow<List<Item>>,
    val emptyStateEnabled: Boolean
) : AsyncDataBlock<List<Item>>
