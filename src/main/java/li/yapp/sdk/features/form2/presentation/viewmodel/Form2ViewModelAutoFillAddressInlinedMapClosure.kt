/*
 * Wraps a flow so that each collection maps every source value to null through
 * AutoFillAddressCollector.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class Form2ViewModelAutoFillAddressInlinedMapClosure(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(AutoFillAddressCollector(collector))
    }
}
