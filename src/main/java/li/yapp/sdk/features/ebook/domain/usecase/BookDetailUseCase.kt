/*
 * Forwards book detail JSON requests, with their function and book ids, straight to the
 * repository.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository

class BookDetailUseCase(
    private val repository: BookDetailRepository,
) {
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String) =
        repository.fetchBookDetailJSON(functionId, bookId)
}
