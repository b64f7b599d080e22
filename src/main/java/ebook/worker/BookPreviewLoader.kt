/*
 * Requests a book's data by id and maps it through a PdfJsDataLoader built from the same
 * repository.
 */
package ebook.worker

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

internal class BookPreviewLoader(
    private val repository: BookPdfJsReaderRepository,
    private val bookId: String,
) {

    suspend fun load() = repository.dataSource
        .requestBookData(bookId = bookId)
        .map(dataLoader = PdfJsDataLoader(repository))

}
