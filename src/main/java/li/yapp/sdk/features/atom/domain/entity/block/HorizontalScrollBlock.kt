package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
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
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>>,
    val emptyStateEnabled: Boolean
) : AsyncDataBlock<Result<Cacheable<List<Item>>>>
