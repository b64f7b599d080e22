package lifecycle.flow

import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collect values of the [flow] with the [collector], tied to the [Lifecycle.State.STARTED]
 * state.
 *
 * @param flow the flow whose values are collected.
 * @param collector the action to apply to emitted values.
 */
suspend fun <T> Fragment.lifecycleStartCollect(flow: Flow<T>, collector: suspend (T) -> Unit) {
    // Collection runs only while at least STARTED and restarts on re-entering it.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectValues(collector)
    }
}
