/*
 * Builds a PDF from a book's page images and writes it into a download file named from the book
 * title. Progress goes to the flow collector as loading states: it starts at Loading(0), forwards
 * the repository's progress, and ends with Loading(100) and then Loaded(Unit).
 */
package ebook.worker

import java.io.FileOutputStream
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.util.BookFileUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

internal class BookPdfDownloader(
    private val repository: BookDownloadRepository,
    private val pagesData: BookImageListPagesData,
) {
    suspend fun download(collector: FlowCollector<BookDataLoadingState<Unit>>) {
        collector.emit(BookDataLoadingState.Loading(0))

        BookFileUtil.createDownloadUniquePdfFile(
            context = repository.context,
            originalFileName = pagesData.title,
        ) {
            // Each progress value from the repository's callback is emitted to the same collector
            // while the document is built.
            val document = repository.createPdfDocument(pagesData) { progress ->
                collector.emit(BookDataLoadingState.Loading(progress))
            }

            // `it` is the file Uri passed in by createDownloadUniquePdfFile. If openFileDescriptor
            // returns null, nothing is written, but the document is still closed below.
            val pfd = repository.context.contentResolver.openFileDescriptor(it, "w")
            pfd?.use { pfd ->
                val fos = FileOutputStream(pfd.fileDescriptor)
                document.writeTo(fos)
            }
            document.close()
        }

        collector.emit(BookDataLoadingState.Loading(100))
        collector.emit(BookDataLoadingState.Loaded(Unit))

    }
}
