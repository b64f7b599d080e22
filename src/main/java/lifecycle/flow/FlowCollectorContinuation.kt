package lifecycle.flow

import kotlinx.coroutines.flow.Flow

/**
 * Collect the emitted values of the flow with a suspending action.
 *
 * @param collector the action to apply to emitted values.
 */
inline suspend fun <T> Flow<T>.collectValues(crossinline collector: suspend (T) -> Unit) {
    // Every value goes through collector in emission order.
    collect { value -> collector(value) }
}
