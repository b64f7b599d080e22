package lifecycle.flow

import qb.g_2

/**
 * Collect the emitted values of the flow with a suspending action.
 *
 * @param collector the action to apply to emitted values.
 */
inline suspend fun <T> g_2<T>.collectEach(crossinline collector: suspend (T) -> Unit) {
    // Every value goes through collector in emission order.
    collect { value -> collector(value) }
}
