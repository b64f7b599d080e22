/*
 * Replaces every value from the upstream flow with null, so downstream sees one null per emission.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class AutoFillAddressCollector(
    private val downstream: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        //screenが変わるたびにnullを通知する
        downstream.emit(null)
    }
}
