/*
 * Calls YLService for the PR detail layout and for like and unlike requests, turning each call's
 * outcome into a Result instead of letting exceptions escape. The layout fetch wraps its response
 * with cacheableData, so callers receive a Cacheable. Like and dislike discard the response and
 * report only success or the caught exception.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.model.api.YLService

typealias DetailLayoutData = Cacheable<YLBioJSON>

class YLPrDetailRemoteDataSource(
    private val service: YLService
) {

    /**
     * PRプラグイン詳細レイアウトを取得する
     *
     * @param url [YLService.requestPrDetailLayout]のurlパラメータ
     * @param queryMap [YLService.requestPrDetailLayout]のqueryMapパラメータ
     * @return 取得したPRプラグイン詳細レイアウトデータ
     */
    suspend fun fetchPrDetailLayout(url: String, queryMap: Map<String, String>) : Result<DetailLayoutData> {
        // runCatching turns a failure in either the request or cacheableData into Result.failure.
        return kotlin.runCatching {
            val response = service.requestPrDetailLayout(url, queryMap)
            response.cacheableData()
        }
    }

    /**
     * 記事にいいねする
     *
     * @param tabbarId 記事がいずれかのタブバーに存在している場合、その先頭タブバーのID
     * @param id 記事ID
     * @return APIのレスポンス調整済みのカスタムバージョン。/!\エラーはThrowableのまま
     */
    suspend fun like(tabbarId: String, id: String) : Result<Unit> {
        return try {
            service.requestPrLike(LikeRequestBody(tabbarId, id))
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * いいねを解除する
     *
     * @param tabbarId 記事がいずれかのタブバーに存在している場合、その先頭タブバーのID
     * @param id 記事ID
     * @return APIのレスポンス調整済みのカスタムバージョン。/!\エラーはThrowableのまま
     */
    suspend fun dislike(tabbarId: String, id: String) : Result<Unit> {
        return try {
            service.requestPrDislike(LikeRequestBody(tabbarId, id))
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object
}
