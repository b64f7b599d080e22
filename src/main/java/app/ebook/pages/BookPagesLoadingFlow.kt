/*
 * Builds the page list for an image-list book from its metadata, then downloads every page image
 * and reports the outcome to a flow collector. Each page keeps its URL plus a width and height
 * estimated from that URL. A successful download emits a Loaded state carrying the page data and
 * any error held by the cacheable. A failed download emits an Error state with the failure's
 * exception.
 */
package app.ebook.pages

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase

internal class BookPagesLoadingFlow(
    private val metaData: BookImageListPageMetaData,
    private val bookReaderUseCase: BookReaderUseCase,
    private val cacheable: Cacheable<*>
) {
    suspend operator fun invoke(collector: FlowCollector<BookDataLoadingState<BookImageListPagesData>>) {
        // The page data is assembled before the download starts so the finished object can be
        // emitted as soon as the download succeeds; every field except pageData is copied
        // unchanged from the metadata.
        val pagesData = BookImageListPagesData(
            id = metaData.id,
            title = metaData.title,
            bindingDirection = metaData.bindingDirection,
            buyButtonLabel = metaData.buyButtonLabel,
            recommendBook = metaData.recommendBook,
            pagingType = metaData.pagingType,
            scrollDirection = metaData.scrollDirection,
            visibleDownloadButton = metaData.visibleDownloadButton,
            utmParam = metaData.utmParam,
            restoredPreviousPosition = metaData.restoredPreviousPosition,
            downloadable = metaData.downloadable,
            enableSavePosition = metaData.enableSavePosition,
            lastUpdated = metaData.lastUpdated,
            pageData = (metaData as BookImageListPageMetaData).pageUrls.map { url ->
                val size = YLImageUtil.parseImageUrlToSize(
                    context = bookReaderUseCase.context,
                    url = url
                )
                // When parseImageUrlToSize returns null, both dimensions fall back to 0, so a page
                // whose URL yields no size is listed as 0 by 0.
                BookImageListPagesData.PageData(
                    url,
                    width = size?.width ?: 0,
                    height = size?.height ?: 0,
                )
            }
        )
        // One Uri is passed per page URL, in the same order as pageData.
        bookReaderUseCase.imageRepository.downloadImages(
            (metaData as BookImageListPageMetaData).pageUrls.map { Uri.parse(it) }
        ).also { result ->
            if (result.isSuccess) {
                // cacheErrorType is non-null only when the cacheable holds an exception, which is
                // mapped through ErrorType.fromNetWorkError.
                collector.emit(
                    BookDataLoadingState.Loaded(
                        pagesData,
                        cacheErrorType = cacheable.exception?.let { ErrorType.fromNetWorkError(it) }
                    )
                )
            }
            // A failed result emits an Error state with its exception instead of Loaded.
            result.exceptionOrNull()?.let {
                collector.emit(BookDataLoadingState.Error(it))
            }
        }
    }
}
