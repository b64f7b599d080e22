/*
 * Fills in defaults on the current search parameter in place, then enables the controls. Toggles
 * are copied from the query info when none are set. An unset sort takes the value of the first
 * sort with defaultFlg.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

class ListDefaultParams(
    private val viewModel: YLValviLiaListViewModel,
    private val queryParamInfo: QueryParamInfo,
) {
    suspend fun run() {
        val currentToggles = viewModel.nowSearchParam.value.toggles
        if (currentToggles.isNullOrEmpty()) {
            viewModel.nowSearchParam.value.toggles =
                queryParamInfo.toggles.map { it.copy() }
        }
        if (viewModel.nowSearchParam.value.sort == null) {
            viewModel.nowSearchParam.value.sort =
                queryParamInfo.sorts.firstOrNull { it.defaultFlg }?.value
        }
        viewModel.callback.controlViewEnable(true)
    }
}
