/*
 * Loads the book's pages through the use case, streaming progress into _state and ending in either
 * a Loaded or an Error reader state. On success it prepares PDF paging when the data is a PDF,
 * derives the page aspect ratio and grid column count, publishes the Loaded state, and then emits
 * any cache warning. It refreshes thumbnails when the screen geometry is already known, and sends
 * screen tracking. Failures are sorted into network or server errors, and exceptions thrown along
 * the way are only logged.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel.State

//データを読み込
internal suspend fun BookReaderViewModel.loadBookPagesTask() {
    try {
        // Clears any cache warning left from an earlier load before the new request starts.
        _showCacheError.emit(null)
        val data = useCase
            .requestBookPages(bookData = bookData)
            .onEach { loadingState ->
                if (loadingState is BookDataLoadingState.Loading) {
                    // Load progress is reported while the pages load, before the terminal
                    // state arrives.
                    _state.value = State.Loading(loadingState.progress)
                }
            }
            .first { it is BookDataLoadingState.Loaded || it is BookDataLoadingState.Error }

        when (data) {
            is BookDataLoadingState.Loaded -> {
                val pagesData = data.data
                // pdfPages is assigned only for PDF data, so for image-list books it keeps
                // whatever it held before.
                if (pagesData is BookPdfPagesData) {
                    pdfPages = PdfPages(pagesData.pageCount, pagesData::getPageBitmap, pagesData.pageData, 50)
                }
                val initialState = useCase.getInitialPosition(data.data)

                // The ratio comes from the first page only: a PDF renders page 0 into a 100 by 100
                // bitmap, and an image list uses its first URI.
                val precalculateRatio = when (val state = data.data) {
                    is BookPdfPagesData -> {
                        val bitmap = state.getPageBitmap(0, 100, 100)
                        precalculatePdfRatio(bitmap)
                    }

                    is BookImageListPagesData -> {
                        val uri = state.pageData.first()
                        precalculateImageRatio(uri)
                    }
                }

                // When landscape is still unknown, the grid count is computed as if the screen
                // were in portrait.
                val listGridCount = listGridCount(landscape ?: false, precalculateRatio)
                val dataState = State.Loaded(
                    pageData = data.data,
                    initialSliderValue = initialState,
                    precalculateRatio = precalculateRatio,
                    listGridCount = listGridCount,
                    showScreenType = BookReaderScreenType.READER,
                )
                _state.value = dataState

                // The warning is emitted after the Loaded state is set, so observers already have
                // content when it arrives.
                data.cacheErrorType?.let { _showCacheError.emit(it) }

                // The nullable properties are copied into locals so that both null checks and the
                // smart casts apply to a single snapshot. Thumbnails are updated only when
                // orientation and width are both known.
                val willLandscape = landscape
                val willScreenWidth = screenWidth
                if (null != willLandscape && null != willScreenWidth) {
                    updateThumbnail(
                        willState = dataState,
                        willLandscape = willLandscape,
                        willScreenWidth = willScreenWidth,
                    )
                }

                AnalyticsManager.sendScreenTrackingForBookReader(
                    application = application,
                    title = data.data.title,
                    id = data.data.id
                )
            }

            is BookDataLoadingState.Error -> {
                Log.e(BookReaderViewModel.logTag, data.message, data.throwable)
                val e = data.throwable
                // An IOException always counts as a network error. For any other throwable, the
                // result is ServerError if the device reports being online, and NetworkError if it
                // is offline.
                val errorType = when {
                    e is IOException -> ErrorType.NetworkError
                    YLNetworkUtil.isOnline(application.applicationContext) -> ErrorType.ServerError
                    else -> ErrorType.NetworkError
                }
                _state.value = State.Error(errorType)
            }
            else -> {}
        }
    } catch (e: Exception) {
        // An exception here, such as first() on an empty image list, is only logged, so _state
        // keeps its last Loading value.
        Log.e(BookReaderViewModel.logTag, e.message, e)
    }
}
