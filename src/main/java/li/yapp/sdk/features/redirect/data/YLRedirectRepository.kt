package li.yapp.sdk.features.redirect.data

/**
 * リダイレクト関連処理実装クラス
 */
internal class YLRedirectRepository internal constructor(
    private val dataSource: YLRedirectRemoteDataSource
) {
    /**
     * リダイレクト先URLを取得する
     */
    suspend fun requestRedirectLocation(url: String): Result<String> {
        // Failures from the data source, including a missing location, come back as a failed
        // Result instead of throwing.
        return runCatching { dataSource.requestRedirectLocation(url) }
    }

    companion object
}
