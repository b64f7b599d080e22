package lifecycle.flow

import androidx.lifecycle.Lifecycle
import b8.C
import g2.y_2
import kotlinx.coroutines.flow.Flow

/**
 * Collect values of the [flow] with the [collector], tied to the [Lifecycle.State.STARTED]
 * state.
 *
 * @param flow the flow whose values are collected.
 * @param collector the action to apply to emitted values.
 */
suspend fun <T> y_2.lifecycleStartCollect(flow: Flow<T>, collector: suspend (T) -> Unit) {
    // Collection runs only while at least STARTED and restarts on re-entering it.
    C(Lifecycle.State.STARTED) {
        flow.collectValues(collector)
    }
}
