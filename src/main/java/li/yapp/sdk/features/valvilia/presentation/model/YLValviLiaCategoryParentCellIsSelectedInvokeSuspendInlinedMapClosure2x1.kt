/*
 * Maps each selected param from source to whether its id equals the cell's category id, one
 * Boolean per upstream value. Collecting it does nothing until source emits.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

class YLValviLiaCategoryParentCellIsSelectedInvokeSuspendInlinedMapClosure2x1(
    private val source: Flow<QueryParamInfo.SingleSelectionParam?>,
    private val cell: YLValviLiaCategoryParentCell
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            collector.emit(it?.value?.id == cell.category.value.id)
        }
    }
}
