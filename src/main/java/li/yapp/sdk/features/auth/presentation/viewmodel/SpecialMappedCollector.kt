/*
 * Adapts a flow collector by forwarding each tab bar data state downstream as true when it is
 * LocalCacheData, and as false for any other state.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.TabBarSettingsRepository

class SpecialMappedCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<TabBarSettingsRepository.DataState> {
    override suspend fun emit(value: TabBarSettingsRepository.DataState) {
        collector.emit(
            value = value is TabBarSettingsRepository.DataState.LocalCacheData
        )
    }
}
