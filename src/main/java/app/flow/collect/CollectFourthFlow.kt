/*
 * Collects the source flow into a new ActivityComponent given an empty list, the state and 3; a
 * source that is not FlowSourceImpl throws ClassCastException.
 */
package app.flow.collect

import state.BooleanStateHolder

class CollectFourthFlow {
    suspend fun collectFlow(source: FlowSource, state: BooleanStateHolder) {
        val sourceImpl = source as FlowSourceImpl
        val items = ArrayList<Any>()
        val collector = ActivityComponent(items, state, 3)
        sourceImpl.flow.collect(collector)
    }
}
