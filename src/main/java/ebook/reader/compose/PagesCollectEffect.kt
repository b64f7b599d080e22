/*
 * Observes the page list through a snapshot flow built from a supplier that reads pagerState, and
 * passes every emitted value to a thumbnail slider collector. The collector gets the page state,
 * the page-change callback, the current page state and all the shared int and boolean holders, so
 * any updates to them happen inside that collector.
 */
package ebook.reader.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class PagesCollectEffect(
    private val pagerState: LazyListState,
    private val pageState: BookReaderPageState,
    private val onPageChange: (BookReaderPageState) -> Unit,
    private val currentPageState: IntState,
    private val intStateHolder: MutableIntState,
    private val intStateHolder2: MutableIntState,
    private val booleanStateHolder: MutableState<Boolean>,
    private val booleanStateHolder2: MutableState<Boolean>,
    private val booleanStateHolder3: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flowCreateFlow = snapshotFlow(IndexAndItemsSupplier(pagerState, 1))
        val thumbnailSliderCollector = ThumbnailSliderCollector(pagerState, pageState, onPageChange, currentPageState, intStateHolder, intStateHolder2, booleanStateHolder, booleanStateHolder2, booleanStateHolder3)
        // A snapshot flow never completes on its own, so this call suspends until the calling
        // coroutine is cancelled.
        flowCreateFlow.collect(thumbnailSliderCollector)
    }
}
