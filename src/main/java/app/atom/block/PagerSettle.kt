package app.atom.block

import kotlinx.coroutines.delay
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller
import kotlin.math.abs

class PagerSettle(
    private val scroller: PagerScroller,
) {
    suspend fun settle() {
        // Waits for the scroller's own animation time first, so the offset is checked only after a
        // scroll in progress has had time to finish.
        delay(scroller.durationMillis.toLong())
        // Snap back onto the current page if the pager was left between two pages.
        if (abs(scroller.pagerState.currentPageOffsetFraction) > 0f) {
            scroller.pagerState.scrollToPage(
                scroller.pagerState.currentPage,
                0f,
            )
        }
    }
}
