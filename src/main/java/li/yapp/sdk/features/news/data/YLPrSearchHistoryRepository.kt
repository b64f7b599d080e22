/*
 * Passes each call straight to YLPrSearchHistoryLocalDataSource, so its Result values, its New
 * Relic reporting and the record limit in save come back unchanged.
 */
package li.yapp.sdk.features.news.data

/**
 * プレスリリース検索Repositoryクラス
 *
 * @param localDataSource プレスリリース検索ローカルデータソース
 */
class YLPrSearchHistoryRepository(private val localDataSource: YLPrSearchHistoryLocalDataSource) {

    suspend fun find(url: String) = localDataSource.find(url)

    suspend fun save(
        url: String,
        title: String,
        imageURL: String,
        link: String?,
    ) = localDataSource.save(url = url, title = title, imageURL = imageURL, link = link)

    suspend fun delete(url: String, title: String) = localDataSource.delete(url, title)

    suspend fun deleteAll() = localDataSource.deleteAll()
}
