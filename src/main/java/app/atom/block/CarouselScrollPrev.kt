/*
 * Animates the shared carousel pager back one page, and does nothing while no scroller is stored.
 */
package app.atom.block

import androidx.compose.runtime.MutableState
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

class CarouselScrollPrev(
    private val scrollerState: MutableState<PagerScroller?>,
) {
    suspend fun scrollPrev() {
        scrollerState.value?.animateScrollToPrev()
    }
}
