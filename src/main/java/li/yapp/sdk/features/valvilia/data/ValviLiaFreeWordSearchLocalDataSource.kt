/*
 * Stores free-word search history through the DAO. A keyword is saved by reusing its first
 * existing record or by creating a new one, then stamping the current time.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao

class ValviLiaFreeWordSearchLocalDataSource(
    private val dao: ValviLiaSearchHistoryDao
) {

    suspend fun findLatestHistoriesOf(count: Int): List<ValviLiaSearchHistory> {
        return dao.findLatestHistoriesOf(count)
    }

    suspend fun saveKeyword(keyword: String) {
        val history =
            dao.findHistoryWithKeyword(searchKeyword = keyword).firstOrNull() ?: ValviLiaSearchHistory(
                keyword = keyword
            )
        // Both reused and new records get the current time before the single insertOrUpdateHistory
        // call.
        history.updatedAt = System.currentTimeMillis()
        dao.insertOrUpdateHistory(history)
    }

    suspend fun deleteAll() {
        dao.deleteAll()
    }
}
