/*
 * A Boolean flow that collects its upstream data-state flow only when it is itself collected,
 * mapping every state through SpecialMappedCollector.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.TabBarSettingsRepository

class YLAuthViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<TabBarSettingsRepository.DataState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SpecialMappedCollector(collector))
    }
}
