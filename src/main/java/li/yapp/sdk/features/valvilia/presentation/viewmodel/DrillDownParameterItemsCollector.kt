/*
 * Translates each loading state for a map of drill-down items into the same state for the single
 * item list stored under one parameter type, then forwards it to the wrapped collector.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * ドリルダウンパラメータコレクタ
 *
 * @property collector コレクタ
 * @property type ドリルダウンパラメータ種別
 */
internal class DrillDownParameterItemsCollector(
    private val collector: FlowCollector<DataLoadingState<*>>,
    private val type: SearchDrillDownParameterType
) : FlowCollector<DataLoadingState<*>> {
    override suspend fun emit(value: DataLoadingState<*>) {
        // Loaded data must be a Map keyed by parameter type; a missing or null entry becomes an
        // empty list, and Loading and Error carry no data across.
        val newValue: DataLoadingState<*> = when (value) {
            DataLoadingState.Initial -> DataLoadingState.Initial
            is DataLoadingState.Loading -> DataLoadingState.Loading<List<*>>()
            is DataLoadingState.Loaded ->
                DataLoadingState.Loaded(
                    (value.data as Map<*, *>)[type] as List<*>?
                        ?: emptyList<Any>())
            is DataLoadingState.Error -> DataLoadingState.Error<List<*>>(value.throwable)
        }
        collector.emit(newValue)
    }
}
