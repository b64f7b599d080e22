/*
 * Loads a book's pages for the PDF.js reader and moves the state from Loading to either Loaded or
 * Error. On success it sends reader screen tracking and, for cached pages, emits a cache error
 * before Loaded is set.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.model.ErrorType

internal suspend fun PdfJsReaderViewModel.loadPdfJs(
    bookId: String,
) {
    _state.value = PdfJsReaderViewModel.State.Loading
    useCase.requestBookPages(bookId)
        .onSuccess { cacheData ->
            val book = cacheData.get()
            AnalyticsManager.sendScreenTrackingForBookReader(
                application = getApplication(),
                bookTitle = book.title,
                bookId = book.id
            )
            if (cacheData.isCache) {
                // Cached data always emits an error and falls back to UnknownError when no
                // exception was recorded.
                _showCacheError.emit(
                    value = cacheData.exception?.let { ErrorType.fromNetWorkError(it) }
                        ?: ErrorType.UnknownError
                )
            }
            _state.value = PdfJsReaderViewModel.State.Loaded(book)
        }
        .onFailure {
            _state.value =
                PdfJsReaderViewModel.State.Error(errorType = ErrorType.fromNetWorkError(it))
        }
}
