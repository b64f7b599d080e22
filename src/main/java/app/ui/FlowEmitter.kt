package app.ui

import kotlinx.coroutines.flow.FlowCollector

// Emits a single value into the given collector.
internal suspend fun emitValue(flow: FlowCollector<Any?>, value: Any?) {
    // The value is passed through unchanged; emit suspends until the collector has taken it.
    flow.emit(value)
}
