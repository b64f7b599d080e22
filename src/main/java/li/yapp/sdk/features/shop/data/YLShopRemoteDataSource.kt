/*
 * Requests shop detail and list layouts from the service for a caller-supplied URL and query map.
 * Each response goes through cacheableData(), so both methods return a Cacheable of the matching
 * JSON type rather than the raw model.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

/**
 * リモートAPIとの通信の代理を務めるクラスをまとめたクラス
 */
class YLShopRemoteDataSource(
    val service: YLService
) {

    /**
     * リモートAPIから詳細ページ用のレイアウト（[YLShopDetailJSON]）を取得
     */
    suspend fun requestDetailLayout(
        url: String,
        queryMap: Map<String, String>
    ): Cacheable<YLShopDetailJSON> {
        return service.requestShopDetailLayout(url, queryMap).cacheableData()
    }

    /**
     * リモートAPIからリスト用のレイアウト（[YLShopJSON]）を取得
     */
    suspend fun requestListLayout(
        url: String,
        queryMap: Map<String, String>
    ): Cacheable<YLShopJSON> {
        return service.requestShopListLayout(url, queryMap).cacheableData()
    }

    /**
     * Declares no members; it only gives the class a companion object to refer to.
     */
    companion object
}
