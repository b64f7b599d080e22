/*
 * Wraps a flow of loading states so that each collector receives, through
 * DrillDownParameterItemsCollector, only the item list for one drill-down parameter type.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * ドリルダウンパラメータフロー
 *
 * @property flow フロー
 * @property type ドリルダウンパラメータ種別
 */
internal class YLValviLiaSearchViewModelObserveDrillDownParameterItemsInlinedMapClosure(
    private val flow: Flow<DataLoadingState<*>>,
    private val type: SearchDrillDownParameterType
) : Flow<DataLoadingState<*>> {
    override suspend fun collect(collector: FlowCollector<DataLoadingState<*>>) {
        // Each collect call collects the upstream flow anew, with a fresh adapter around the given
        // collector.
        flow.collect(DrillDownParameterItemsCollector(collector, type))
    }
}
