/*
 * Exposes a read-only event stream that is fed by suspending produceEvent calls.
 */
package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventHandler<T : Any> {
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit waits
     * until every collector takes it.
     */
    private val mutableEvents: MutableSharedFlow<T> = MutableSharedFlow()
    val events: SharedFlow<T> = mutableEvents.asSharedFlow()

    suspend fun produceEvent(event: T) {
        mutableEvents.emit(event)
    }
}
