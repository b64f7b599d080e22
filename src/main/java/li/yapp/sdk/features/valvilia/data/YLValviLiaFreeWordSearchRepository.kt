/*
 * A repository for free-word search history that passes each call unchanged to the local data
 * source, so the rules for reuse and timestamps live there.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory

class YLValviLiaFreeWordSearchRepository(
    private val localDataSource: ValviLiaFreeWordSearchLocalDataSource
) {

    suspend fun findLatestHistoriesOf(count: Int): List<ValviLiaSearchHistory> {
        return localDataSource.findLatestHistoriesOf(count)
    }

    /**
     * A repeated keyword reuses its existing record in the data source instead of creating a
     * second one.
     */
    suspend fun saveHistory(keyword: String) {
        localDataSource.saveKeyword(keyword)
    }

    suspend fun deleteAll() {
        localDataSource.deleteAll()
    }

    companion object {
        private val TAG = YLValviLiaFreeWordSearchRepository::class.simpleName
    }
}
