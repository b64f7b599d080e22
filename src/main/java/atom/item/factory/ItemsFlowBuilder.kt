/*
 * Emits an optional placeholder list first, then one result per runtime parameter set by letting a
 * RemoteItemCollector collect the attributes flow. Every emission is wrapped in a Result holding a
 * Cacheable list, so the collector of emitTo receives failures as values.
 */
package atom.item.factory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/** itemsのフローを作成 */
internal suspend fun <T> itemsFlowBuilder(
    emitTo: FlowCollector<Result<Cacheable<List<T>>>>,
    placeHolderItem: T?,
    itemCount: Int,
    attributesListFlow: Flow<Set<RuntimeParameter>>,
    itemMapper: ItemMapper,
    dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    itemFactory: (attribute: Map<String, String?>, index: Int) -> T
) {
    // 更新中のプレースホルダーの列を発行
    if (null != placeHolderItem) {
        // The placeholder row has itemCount copies of the same item, or 6 when itemCount is zero
        // or negative; for example, itemCount 4 gives 4 placeholders and 0 gives 6.
        emitTo.emit(
            Result.success(
                Cacheable.valueOf(
                    MutableList<T>(if (itemCount > 0) itemCount else 6) { placeHolderItem }
                )
            )
        )
    }

    // リモートのデータを取得
    attributesListFlow.collect(
        RemoteItemCollector(
            itemMapper = itemMapper,
            dataSource = dataSource,
            emitTo = emitTo,
            itemCount = itemCount,
            itemFactory = itemFactory
        )
    )
}
