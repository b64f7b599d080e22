/*
 * Animates the main page list to the page chosen by any caller other than the main content, and
 * only once the list is idle and has laid out items. It copies the selected position into the
 * shared int holder, sets the boolean holder to true, and then scrolls to that index using
 * scrollOffset as the pixel offset.
 */
package ebook.reader.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class ContentScrollEffect(
    private val pagerState: LazyListState,
    private val data: BookPagesData,
    private val pageState: BookReaderPageState,
    private val scrollOffset: Float,
    private val intStateHolder: MutableIntState,
    private val booleanStateHolder: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!pagerState.isScrollInProgress && !pagerState.layoutInfo.visibleItemsInfo.isEmpty()) {
            val pageCount = data.pageCount
            var i = pageState.selectedPosition
            // The index must lie in 0 until pageCount, so with 10 pages a position of 10 or -1 is
            // ignored; selections made by the main content itself are skipped.
            if (i >= 0 && i < pageCount && pageState.lastCaller != BookReaderCaller.MAIN_CONTENT) {
                intStateHolder.intValue = pageState.selectedPosition
                booleanStateHolder.value = true
                i = intStateHolder.intValue
                pagerState.animateScrollToItem(i, scrollOffset.toInt())
            }
        }
    }
}
