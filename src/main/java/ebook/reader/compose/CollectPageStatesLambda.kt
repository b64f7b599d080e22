/*
 * Feeds the lazy list's scroll flag and visible items into a PageStateCollector, which holds all
 * the page-tracking logic. The constructor's values are passed straight through, so the mutable
 * states are shared between the caller and the collector and writes on either side are seen by the
 * other. invoke suspends for as long as its coroutine collects, and it handles each change in
 * order.
 */
package ebook.reader.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

internal class CollectPageStatesLambda(
    private val listState: LazyListState,
    private val pagesData: BookPagesData,
    private val initialPage: Int,
    private val viewportSize: Float,
    private val onPageChanged: (BookReaderPageState) -> Unit,
    private val isScrollInProgress: MutableState<Boolean>,
    private val isPageChangePending: MutableState<Boolean>,
    private val currentPage: MutableIntState,
    private val isPageStateSuppressed: MutableState<Boolean>,
    private val scrollOffset: MutableIntState,
) {

    suspend operator fun invoke() {
        snapshotFlow {
            // The scroll flag is part of the pair so that a change in scrolling alone produces a
            // new emission even when the visible items stay the same.
            listState.isScrollInProgress to listState.layoutInfo.visibleItemsInfo
        }.collect(
            PageStateCollector(
                pagesData = pagesData,
                delayMillis = initialPage,
                listState = listState,
                viewportSize = viewportSize,
                onPageChanged = onPageChanged,
                isScrollInProgress = isScrollInProgress,
                isPageChangePending = isPageChangePending,
                currentPage = currentPage,
                isPageStateSuppressed = isPageStateSuppressed,
                scrollOffset = scrollOffset,
            )
        )
    }

}
