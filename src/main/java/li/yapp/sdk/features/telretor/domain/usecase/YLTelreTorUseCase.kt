/*
 * Hands a keyword and its URL to the history repository for saving; nothing else happens here.
 */
package li.yapp.sdk.features.telretor.domain.usecase

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository

internal class YLTelreTorUseCase(
    val searchBarHistoryRepository: SearchBarHistoryRepository
) {
    companion object {}

    suspend fun saveHistory(url: String, keyword: String) {
        searchBarHistoryRepository.save(url, keyword)
    }
}
