/*
 * Passes save, find and deleteAll unchanged to SearchBarHistoryLocalDataSource, so callers get its
 * Result values, with DAO exceptions already reported and returned as failures rather than thrown.
 */
package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.features.telretor.data.db.SearchBarHistory

class SearchBarHistoryRepository(
    private val localDataSource: SearchBarHistoryLocalDataSource
) {

    suspend fun save(url: String, keyword: String): Result<Unit> {
        return localDataSource.save(url, keyword)
    }

    suspend fun find(url: String): Result<List<SearchBarHistory>> {
        return localDataSource.find(url)
    }

    suspend fun deleteAll(): Result<Unit> {
        return localDataSource.deleteAll()
    }
}
