package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper

class YLValviLiaRepository(
    private val remoteDataSource: YLValviLiaRemoteDataSource,
    private val appearanceMapper: AppearanceMapper,
) {
    /**
     * EcConnectの外観情報をリモートから取得します
     *
     * @param apiBaseUrl APIのベースURL
     * @param tabBarId EcConnectのTabIndex
     * @return EcConnectの外観情報
     */
    suspend fun getAppearance(
        apiBaseUrl: String,
        tabBarId: String,
    ): Result<Cacheable<Appearance>> {
        // Any exception thrown while requesting or mapping the appearance is caught here and
        // returned as a failed Result instead of propagating.
        return kotlin.runCatching {
            val url = "${apiBaseUrl}/api/v1.1/tab/valvilia/${tabBarId}/appearance"
            val appearanceResponse = remoteDataSource.requestAppearance(url)
            // Only the cached payload is mapped; the Cacheable wrapper is kept around the mapped
            // entity.
            appearanceResponse.map { appearanceMapper.mapToEntity(it) }
        }
    }

    /**
     * 商品ページの情報をリモートから取得します
     *
     * @param apiBaseUrl APIのベースURL
     * @param tabBarId EcConnectのTabIndex
     * @param productId 商品ID
     * @return 商品ページの情報
     */
    suspend fun getProductDetail(
        apiBaseUrl: String,
        tabBarId: String,
        productId: String,
    ): Result<ProductResponse> {
        // Both tabBarId and productId are inserted into the path as given, without any URL
        // encoding.
        val url = "${apiBaseUrl}/api/v1.1/tab/valvilia/${tabBarId}/${REQUEST_PRODUCT_PATH}/${productId}"
        return remoteDataSource.requestProductDetail(url)
    }

    /**
     * 商品リストを取得するために必要なクエリパラメータをリモートから取得します
     *
     * @param apiBaseUrl APIのベースURL
     * @param tabBarId EcConnectのTabIndex
     * @return クエリパラメータのDTO
     */
    suspend fun getQueryParams(
        apiBaseUrl: String,
        tabBarId: String,
    ): Result<QueryParamInfo> {
        val url = "${apiBaseUrl}/api/v1.1/tab/valvilia/${tabBarId}/queryparams/v3"

        // Unlike the other calls, this one has no runCatching, so any exception thrown by the data
        // source reaches the caller.
        // The breadcrumbs are not in the response; they are filled from the category and brand
        // trees here.
        return remoteDataSource.requestQueryParams(url).map { it.queryparams.withIdBreadCrumbs() }
    }

    /**
     * The query string is passed to the data source separately rather than appended to the URL.
     */
    suspend fun searchProducts(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String,
    ): Result<Cacheable<ProductListResponse>> {
        // Exceptions are caught and returned as a failed Result; the Cacheable value from the data
        // source is returned unchanged.
        return kotlin.runCatching {
            val url = "${apiBaseUrl}/api/v1.1/tab/valvilia/${tabBarId}/products"
            remoteDataSource.requestProductList(url, queryParam)
        }
    }

    companion object {
        const val REQUEST_PRODUCT_PATH = "product"
    }
}
