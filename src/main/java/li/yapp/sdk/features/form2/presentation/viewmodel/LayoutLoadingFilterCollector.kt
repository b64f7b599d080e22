/*
 * Forwards a value downstream only when it is State.LayoutLoading and drops every other value
 * without emitting.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class LayoutLoadingFilterCollector(
    private val downstream: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        //読み込み中の状態だけを通知する
        if(value is Form2ViewModel.State.LayoutLoading) downstream.emit(value)
    }
}
