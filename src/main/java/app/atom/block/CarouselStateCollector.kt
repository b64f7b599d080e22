package app.atom.block

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller

class CarouselStateCollector(
    private val pagerState: c0.E_2,
    private val index: Int,
    private val content: CarouselBlockViewBlueprint.Content,
    private val currentPageState: MutableState<Int>,
    private val scrollerState: MutableState<PagerScroller?>,
    private val blueprint: CarouselBlockViewBlueprint,
    private val autoScrollState: MutableState<Boolean>,
) {
    /**
     * Suspends for as long as the flow emits; each emission goes to one collector bound to this
     * block's index and content.
     */
    suspend fun collect(value: CoroutineScope) {
        z.c_2.p(c0.c_2(pagerState, 4)).collect(
            CarouselPageCollector(index, content, value, currentPageState, scrollerState, blueprint, autoScrollState)
        )
    }
}
