/*
 * Requests a book's data by id from the repository's data source, then maps it through a
 * BookPageMetaDataLoader built with the same repository and the given content type.
 */
package ebook.worker

import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.BookContentType

internal class BookContentLoader(
    private val repository: BookReaderRepository,
    private val bookId: String,
    private val contentType: BookContentType,
) {

    suspend fun load() = repository.dataSource
        .requestBookData(bookId = bookId)
        .map(dataLoader = BookPageMetaDataLoader(repository, contentType))

}
