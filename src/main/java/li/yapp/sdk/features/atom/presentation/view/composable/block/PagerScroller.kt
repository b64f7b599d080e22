/*
 * Moves a pager forward or back by exactly one item using an animated pixel scroll. After the
 * scroll it snaps to the current page so no fractional offset remains. The snap runs in a job that
 * the next call cancels first.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

data class PagerScroller(
    val pagerState: PagerState,
    val itemWidthPx: Float,
    val itemSpacingPx: Float,
    val durationMillis: Int
) {
    private var scrollJob: Job? = null

    /**
     * Scrolls by the rest of the current item plus the spacing. With a width of 300 px, spacing of
     * 20 px and an offset fraction of 0.25, the distance is 0.75 × 300 + 20 = 245 px.
     */
    suspend fun animateScrollToNext() {
        scrollJob?.cancel()
        // Scroll by the remaining part of the current item plus the spacing to the next one.
        pagerState.animateScrollBy(
            value = (1f - pagerState.currentPageOffsetFraction) * itemWidthPx + itemSpacingPx,
            animationSpec = tween(
                durationMillis = durationMillis
            )
        )
        // coroutineScope waits for the launched snap to finish, so this function returns only
        // after the pager has settled on a whole page.
        coroutineScope {
            scrollJob = launch {
                pagerState.scrollToPage(pagerState.currentPage)
            }
        }
    }

    suspend fun animateScrollToPrev() {
        scrollJob?.cancel()
        // Uses the negative distance. At an offset fraction of 0 with a width of 300 px and
        // spacing of 20 px, the pager scrolls -(1 × 300 + 20) = -320 px.
        pagerState.animateScrollBy(
            value = -((pagerState.currentPageOffsetFraction + 1f) * itemWidthPx + itemSpacingPx),
            animationSpec = tween(
                durationMillis = durationMillis
            )
        )
        coroutineScope {
            scrollJob = launch {
                pagerState.scrollToPage(pagerState.currentPage)
            }
        }
    }
}
