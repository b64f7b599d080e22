/*
 * Tap handler that reports a page pick through onSelect as a copy of the page state, with page as
 * the selected position and the page selector as the caller; with targetPage 4 and a holder value
 * of 4, nothing is reported.
 */
package ebook.reader.compose

import androidx.compose.runtime.MutableIntState
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class PageSelectionUpdate(
    private val targetPage: Int,
    private val onSelect: (BookReaderPageState) -> Unit,
    private val pageState: BookReaderPageState,
    private val page: Int,
    private val intStateHolder: MutableIntState
) : () -> Unit {
    override fun invoke() {
        val i = intStateHolder.intValue
        if (targetPage != i) {
            onSelect.invoke(pageState.copy(selectedPosition = page, lastCaller = BookReaderCaller.PAGE_SELECTOR))
        }
    }
}
