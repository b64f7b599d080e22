/*
 * Waits the blueprint's auto-scroll delay, then moves the shared pager scroller forward one page.
 * It does this only if the given scope is still active and auto-scroll is still enabled.
 */
package app.atom.block

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

class CarouselAutoScroll(
    private val blueprint: CarouselBlockViewBlueprint,
    private val autoScrollEnabled: MutableState<Boolean>,
    private val scrollerState: MutableState<PagerScroller?>,
) {
    /**
     * Suspends for the delay converted to milliseconds, so 3 gives 3000, before checking anything.
     */
    suspend fun autoScroll(value: CoroutineScope) {
        // The configured delay is in seconds.
        delay((blueprint.animationSettings.autoScrollDelay * 1000).toLong())
        // Both flags are read after the wait, so changes made during the delay still take effect.
        if (value.isActive && autoScrollEnabled.value) {
            scrollerState.value?.animateScrollToNext()
        }
    }
}
