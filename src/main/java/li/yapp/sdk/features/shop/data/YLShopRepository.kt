/*
 * Exposes the detail and list layout requests of the remote source as Result values.
 */
package li.yapp.sdk.features.shop.data

/**
 * [YLShopRemoteDataSource] をオーケストレーションするRepository
 * ViewModelはデータソースの種類（remote/local）について関心を持たず、このRepositoryとのみデータの送受信を行う
 */
class YLShopRepository(
    val remoteDataSource: YLShopRemoteDataSource
) {

    suspend fun reloadDetailData(
        requestUrl: String,
        queryMap: Map<String, String>
    ) = kotlin.runCatching {
        // runCatching captures any Throwable from the request, so callers get Result.failure
        // instead of an exception, and the Cacheable is returned as is.
        val fetchedData = remoteDataSource.requestDetailLayout(requestUrl, queryMap)
        fetchedData
    }

    suspend fun reloadListData(
        requestUrl: String,
        queryMap: Map<String, String>
    ) = kotlin.runCatching {
        val fetchedData = remoteDataSource.requestListLayout(requestUrl, queryMap)
        fetchedData
    }
}
