package li.yapp.sdk.core.presentation.view

import kotlin.coroutines.Continuation

/**
 * Passes the scroll menu swipe flag of the shown child fragment on to its root fragment.
 */
class ScrollMenuCustomizeCollector(
    private val rootFragment: YLRootFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(swipeEnabled: Boolean) {
        rootFragment.emitSwipeEnabled(swipeEnabled)
    }
}
