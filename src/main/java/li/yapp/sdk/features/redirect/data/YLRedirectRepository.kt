package li.yapp.sdk.features.redirect.data

import android.app.Application
import li.yapp.sdk.model.api.YLRetrofitModule

/**
 * リダイレクト関連処理実装クラス
 */
class YLRedirectRepository internal constructor(
    private val dataSource: YLRedirectRemoteDataSource
) {
    /**
     * The service does not follow redirects, so the 302 and its location header reach the data
     * source.
     */
    constructor(application: Application) : this(
        YLRedirectRemoteDataSource(YLRetrofitModule.createYLService(application, followRedirects = false))
    )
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
