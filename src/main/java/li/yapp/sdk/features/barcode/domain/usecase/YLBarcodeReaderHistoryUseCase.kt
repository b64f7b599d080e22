/*
 * Loads the saved barcode reader histories for a given completion string by delegating straight to
 * the repository's find.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryUseCase(
    private val repository: YLBarcodeReaderHistoryRepository
) {
    suspend fun loadHistories(completion: String): List<YLBarcodeReaderHistory> = repository.find(completion)
}
