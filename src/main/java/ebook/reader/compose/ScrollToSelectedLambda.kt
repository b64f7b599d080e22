/*
 * Jumps the pager without animation to the page state's selected position, with a page offset
 * fraction of zero.
 */
package ebook.reader.compose

import androidx.compose.foundation.pager.PagerState
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

internal class ScrollToSelectedLambda(
    private val pagerState: PagerState,
    private val pageState: BookReaderPageState,
) {

    suspend operator fun invoke() {
        pagerState.scrollToPage(pageState.selectedPosition, 0f)
    }

}
