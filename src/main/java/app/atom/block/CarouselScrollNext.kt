/*
 * Animates the shared carousel pager forward one page, and does nothing while no scroller is
 * stored.
 */
package app.atom.block

import androidx.compose.runtime.MutableState
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

class CarouselScrollNext(
    private val scrollerState: MutableState<PagerScroller?>,
) {
    suspend fun scrollNext() {
        scrollerState.value?.animateScrollToNext()
    }
}
