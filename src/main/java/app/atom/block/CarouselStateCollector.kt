/*
 * Watches the pager's current page through a snapshot flow and hands each page number to a
 * CarouselPageCollector. That collector receives the carousel's shared page, scroller and
 * auto-scroll state along with the blueprint and content.
 */
package app.atom.block

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

class CarouselStateCollector(
    private val pagerState: PagerState,
    private val index: Int,
    private val content: CarouselBlockViewBlueprint.Content,
    private val currentPageState: MutableState<Int>,
    private val scrollerState: MutableState<PagerScroller?>,
    private val blueprint: CarouselBlockViewBlueprint,
    private val autoScrollState: MutableState<Boolean>,
) {
    /**
     * Suspends while the flow is collected. The passed scope goes to the page collector, and
     * snapshotFlow emits only when the page number changes.
     */
    suspend fun collect(value: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }.collect(
            CarouselPageCollector(index, content, value, currentPageState, scrollerState, blueprint, autoScrollState)
        )
    }
}
