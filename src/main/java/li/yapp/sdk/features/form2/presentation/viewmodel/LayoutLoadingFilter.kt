/*
 * Wraps a flow so each collection passes only State.LayoutLoading values downstream, via
 * LayoutLoadingFilterCollector.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LayoutLoadingFilter(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(LayoutLoadingFilterCollector(collector))
    }
}
