package li.yapp.sdk.features.telretor

/**
 * RemoteSource に渡してbioデータを操作する
 * @property remoteDataSource [YLBioRemoteDataSource]
 */
internal class YLBioRepository(
    private val remoteDataSource: YLBioRemoteDataSource
) {
    /**
     * リロード
     * @param url String
     * @param queryMap Map (String, String)
     * @return Result
     */
    suspend fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ) = remoteDataSource.requestLayout(url, queryMap)

    /**
     * Empty companion kept so extensions can be declared on it.
     */
    companion object
}
