/*
 * Fetches search results for a URL from YLService and returns any thrown Exception as
 * Result.failure, without logging it.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.model.api.YLService

/**
 * プレスリリース検索Repositoryクラス
 *
 * @param service APIサービス
 */
class YLPrSearchRepository(
    private val service: YLService,
)  {

    suspend fun reloadData(url: String) = try {
        Result.success(service.requestPRSearchResult(url))
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    companion object
}
