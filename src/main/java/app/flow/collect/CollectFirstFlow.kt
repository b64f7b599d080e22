/*
 * Collects the source flow into a new ActivityComponent given an empty list, the state and 0; a
 * source that is not FlowSourceImpl throws ClassCastException.
 */
package app.flow.collect

import state.BooleanStateHolder

class CollectFirstFlow {
    suspend fun collectFlow(source: FlowSource, state: BooleanStateHolder) {
        val sourceImpl = source as FlowSourceImpl
        val items = ArrayList<Any>()
        val collector = ActivityComponent(items, state, 0)
        sourceImpl.flow.collect(collector)
    }
}
