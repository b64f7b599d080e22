/*
 * Turns each layout snapshot into a BookReaderPageState and passes it to onPageChanged unless
 * reporting is suppressed. The first snapshot taken while scrolling waits, scrolls back to
 * currentPage and sets isPageStateSuppressed. That flag clears only once a later snapshot shows
 * that page in place.
 */
package ebook.reader.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

internal class PageStateCollector(
    private val pagesData: BookPagesData,
    private val delayMillis: Int,
    private val listState: LazyListState,
    private val viewportSize: Float,
    private val onPageChanged: (BookReaderPageState) -> Unit,
    private val isScrollInProgress: MutableState<Boolean>,
    private val isPageChangePending: MutableState<Boolean>,
    private val currentPage: MutableIntState,
    private val isPageStateSuppressed: MutableState<Boolean>,
    private val scrollOffset: MutableIntState,
) : FlowCollector<Pair<*, List<LazyListItemInfo>>> {

    override suspend fun emit(value: Pair<*, List<LazyListItemInfo>>) {
        val visibleItems = value.second

        // An empty layout leaves every shared flag unchanged.
        if (visibleItems.isEmpty()) return

        val headItem = visibleItems.first()
        val tailItem = visibleItems.last()

        // For example, offset -200, size 1000 and viewport 900 give 800 < 900, so the head counts
        // as shown.
        val isHeadItemShown = headItem.offset + headItem.size < viewportSize

        val isTailItemShown =
            scrollOffset.intValue - tailItem.offset < viewportSize

        // The second item shows more of itself than the first one does.
        val isNextItemShown =
            visibleItems.size >= 2 &&
                headItem.offset + headItem.size + viewportSize <
                kotlin.math.min(
                    scrollOffset.intValue - visibleItems[1].offset,
                    visibleItems[1].size,
                )

        val isTargetPageShown = isHeadItemShown && isNextItemShown

        // For example, head index 3 with the target shown gives 4, and tail index 7 with
        // isTailItemShown gives 6.
        val firstCompletelyShownItem = headItem.index + if (isTargetPageShown) 1 else 0
        val lastCompletelyShownItem = tailItem.index - if (isTailItemShown) 1 else 0
        val firstCompletelyShownPage =
            headItem.index + if (isTargetPageShown) 1 else 0

        // While scrolling, wait and then bring the current page back into place.
        if (isScrollInProgress.value && !isPageChangePending.value) {
            // When currentPage is out of range, no scroll happens and the pending flag stays
            // false, so the next scrolling snapshot tries again.
            if (currentPage.intValue in 0 until pagesData.pageCount) {
                // The flag is set before the delay so that later scrolling snapshots stop at the
                // check below instead of scheduling another scroll.
                isPageChangePending.value = true
                delay(delayMillis.toLong())
                listState.scrollToItem(currentPage.intValue, viewportSize.toInt())
                // Reports stay muted after the programmatic scroll until the transition check
                // below passes.
                isPageStateSuppressed.value = true
                // Clearing the shared flag lets the next snapshot reach the transition check.
                isScrollInProgress.value = false
            }
            return
        }

        if (isScrollInProgress.value) return

        // Either end of the book also counts. For example, with currentPage 0 and head index 0,
        // the check passes even when firstCompletelyShownPage is 1.
        val isPageTransitionCompleted =
            firstCompletelyShownPage == currentPage.intValue ||
                (currentPage.intValue == 0 && headItem.index == 0) ||
                (currentPage.intValue == pagesData.pageCount - 1 && tailItem.index == pagesData.pageCount - 1)

        if (isPageTransitionCompleted && isPageStateSuppressed.value) {
            isPageStateSuppressed.value = false
        }

        // The suppression may have been cleared just above, so the same snapshot that completes
        // the transition is already reported.
        if (!isPageStateSuppressed.value) {
            onPageChanged(
                BookReaderPageState(
                    firstCompletelyShownItem,
                    lastCompletelyShownItem,
                    firstCompletelyShownPage,
                    BookReaderCaller.MAIN_CONTENT
                )
            )
        }
    }
}
