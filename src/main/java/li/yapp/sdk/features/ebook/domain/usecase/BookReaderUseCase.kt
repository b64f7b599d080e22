/*
 * Turns a book's metadata into a flow of loading states for the reader, and also handles downloads
 * and saved reading positions. requestBookPages asks the reader repository for cacheable metadata.
 * Image-list metadata goes to BookPagesLoadingFlow, while for a PDF the file is cached first and
 * its states are mapped onto PDF page data. getInitialPosition and savePosition share the local
 * state repository, keyed by book id and stamped with the book's last-updated time.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import android.graphics.pdf.PdfRenderer
import app.ebook.pages.BookPagesLoadingFlow
import app.ebook.pages.ErrorStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import java.io.FileNotFoundException

class BookReaderUseCase(
    internal val context: Context,
    private val repository: BookReaderRepository,
    private val pdfRepository: BookRemotePdfRepository,
    internal val imageRepository: BookRemoteImageRepository,
    private val downloadRepository: BookDownloadRepository,
    private val localStateRepository: BookReaderLocalStateRepository
) {
    suspend fun requestBookPages(
        bookData: YLBookData
    ): Flow<BookDataLoadingState<out BookPagesData>> {
        // Only the metadata request and the building of the flow run inside this try. Anything
        // thrown later, while a collector runs the returned flow, reaches that collector instead
        // of the catch; the FileNotFoundException below is one example.
        return try {
            val cacheable = repository
                .requestBookMetaData(bookData.requestUrl, bookData.contentType)
            val cachedBookMetaData = cacheable.get()
            // This when is the try's value and has no else, so these two branches must cover every
            // metadata type.
            when (cachedBookMetaData) {
                is BookImageListPageMetaData ->
                    flow {
                        // Image-list books have no download progress, so the flow emits exactly
                        // one Loaded or Error state.
                        BookPagesLoadingFlow(cachedBookMetaData, this@BookReaderUseCase, cacheable)(this)
                    }
                is BookPdfPageMetaData ->
                    pdfRepository.cachePdf(cachedBookMetaData.pdfUrl).map {
                        // flowの流し先が異なるので状態は付け替える
                        when (it) {
                            is BookDataLoadingState.Loading -> {
                                // Progress passes through unchanged; only the type parameter
                                // changes.
                                BookDataLoadingState.Loading<BookPdfPagesData>(it.progress)
                            }
                            is BookDataLoadingState.Error -> {
                                BookDataLoadingState.Error<BookPdfPagesData>(it.throwable)
                            }
                            is BookDataLoadingState.Loaded -> {
                                // it.data points to the cached PDF, which is opened read-only for
                                // PdfRenderer. A null descriptor becomes a FileNotFoundException
                                // thrown during collection.
                                val pdfRenderer = context.contentResolver
                                    .openFileDescriptor(it.data, "r")
                                    ?.let { pfd -> PdfRenderer(pfd) }
                                    ?: throw FileNotFoundException()
                                // Arguments are positional, so their order must match
                                // BookPdfPagesData's constructor.
                                val bookPdfPagesData = BookPdfPagesData(
                                    cachedBookMetaData.id,
                                    cachedBookMetaData.title,
                                    cachedBookMetaData.bindingDirection,
                                    cachedBookMetaData.buyButtonLabel,
                                    cachedBookMetaData.recommendBook,
                                    cachedBookMetaData.pagingType,
                                    cachedBookMetaData.scrollDirection,
                                    cachedBookMetaData.visibleDownloadButton,
                                    cachedBookMetaData.utmParam,
                                    cachedBookMetaData.restoredPreviousPosition,
                                    cachedBookMetaData.downloadable,
                                    cachedBookMetaData.enableSavePosition,
                                    cachedBookMetaData.lastUpdated,
                                    pdfRenderer,
                                    it.data,
                                    cachedBookMetaData.pdfUrl
                                )
                                // setup runs before Loaded is emitted, so collectors only ever see
                                // prepared page data.
                                bookPdfPagesData.setup()
                                // Even if cacheable recorded an exception, the pages are still
                                // delivered, together with an error type derived from that
                                // exception. Otherwise the second argument is null.
                                BookDataLoadingState.Loaded(
                                    bookPdfPagesData,
                                    cacheable.exception?.let { exception -> ErrorType.fromNetWorkError(exception) }
                                )
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            // Early failures still come back as a flow, so callers always have something to
            // collect.
            flow {
                ErrorStateFlow(e)(this)
            }
        }
    }

    /**
     * A PDF is downloaded from its download URL under its title, while image-list pages are passed
     * whole to downloadImagesAsPdf.
     */
    suspend fun downloadBook(bookPagesData: BookPagesData) =
        when (bookPagesData) {
            is BookPdfPagesData -> {
                downloadRepository.downloadPdf(bookPagesData.title, bookPagesData.downloadUrl)
            }
            is BookImageListPagesData -> {
                downloadRepository.downloadImagesAsPdf(bookPagesData)
            }
        }

    /**
     * The saved page is returned only while the book is unchanged, with the last-updated time in
     * milliseconds acting as the hash. For example, a state saved with hash 1000 and position 12
     * yields 12 when lastUpdated is 1000, but 0 once it is 2000.
     */
    suspend fun getInitialPosition(bookPagesData: BookPagesData): Int {
        val bookId = bookPagesData.id
        val lastUpdatedLong = bookPagesData.lastUpdated?.time
        // Books without position saving or without a last-updated time always start at 0.
        return if (!bookPagesData.enableSavePosition || lastUpdatedLong == null) {
            0
        } else {
            val savedPosition = localStateRepository
                .getStartPosition(bookId)
            when {
                savedPosition == null ->
                    0
                savedPosition.hash == lastUpdatedLong ->
                    savedPosition.initialPosition
                else ->
                    0
            }
        }
    }

    /**
     * The current last-updated time is stored as the hash, so getInitialPosition accepts this
     * position until that time changes. Books lacking the opt-in or a time are skipped.
     */
    suspend fun savePosition(bookPagesData: BookPagesData, position: Int) {
        val bookId = bookPagesData.id
        val lastUpdated = bookPagesData.lastUpdated?.time
        if (!bookPagesData.enableSavePosition || lastUpdated == null) {
            // 保存なし
        } else {
            val bookLocalState = BookLocalState(bookId, lastUpdated, position)
            // A lookup chooses between insert and update, because the repository has separate
            // calls for new and existing book ids.
            if (localStateRepository.getStartPosition(bookId) == null) {
                localStateRepository.insertStartPosition(bookLocalState)
            } else {
                localStateRepository.updateStartPosition(bookLocalState)
            }
        }
    }
}
