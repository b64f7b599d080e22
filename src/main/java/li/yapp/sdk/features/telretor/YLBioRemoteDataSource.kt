package li.yapp.sdk.features.telretor

import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.model.api.YLService

/**
 * @property service [YLService]
 */
internal class YLBioRemoteDataSource(
    private val service: YLService
) {

    /**
     * レイアウト取得
     * @param url String
     * @param queryMap Map (String, String)
     * @return bio
     */
    suspend fun requestLayout(
        url: String,
        queryMap: Map<String, String>,
    ) = runCatching {
        // Any exception from the request is caught by runCatching and returned as a failed Result,
        // not thrown.
        service.requestBioLayout(url, queryMap).cacheableData()
    }
}
