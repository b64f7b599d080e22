package li.yapp.sdk.features.news.data

import java.util.Objects

class YLPrDetailRepository internal constructor(
    private val dataSource: YLPrDetailRemoteDataSource
) {

    /**
     * PRプラグイン詳細レイアウトを再取得する
     *
     * @param url [YLService.requestPrDetailLayout]のurlパラメータ
     * @param queryMap [YLService.requestPrDetailLayout]のqueryMapパラメータ
     * @return 取得したPRプラグイン詳細レイアウトデータ
     */
    suspend fun reloadData(url: String, queryMap: Map<String, String>) : Result<DetailLayoutData> {
        // Result is discarded; the call has no effect on the request.
        Objects.toString(queryMap)
        // Passes the data source Result through unchanged, failures included.
        val result = dataSource.fetchPrDetailLayout(url, queryMap)
        return result
    }

    /**
     * 記事にいいねする
     *
     * @param tabbarId 記事がいずれかのタブバーに存在している場合、その先頭タブバーのID
     * @param id 記事のID
     * @return APIのレスポンス調整済みのカスタムバージョン。/!\エラーはThrowableのまま
     */
    suspend fun like(tabbarId: String, id: String): Result<Unit> {
        // Failures stay as the Throwable thrown by the service.
        return dataSource.like(tabbarId, id)
    }

    /**
     * いいねを解除する
     *
     * @param tabbarId 記事がいずれかのタブバーに存在している場合、その先頭タブバーのID
     * @param id 記事のID
     * @return APIのレスポンス調整済みのカスタムバージョン。/!\エラーはThrowableのまま
     */
    suspend fun dislike(tabbarId: String, id: String): Result<Unit> {
        return dataSource.dislike(tabbarId, id)
    }

    companion object
}
