/*
 * Requests book data for the PDF.js reader and wraps the outcome in a Result, so any Throwable
 * from the repository becomes a failure instead of propagating.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

/**
 * PDF.js 用のユースケース
 */
class PdfJsReaderUseCase(
    private val repository: BookPdfJsReaderRepository
) {
    suspend fun requestBookPages(requestUrl: String) =
        try {
            Result.success(repository.requestBookDataForPdfJs(requestUrl))
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
