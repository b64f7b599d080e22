/*
 * Stores barcode reader history through the DAO, keeping entries unique by completion and result
 * and capping their number.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryLocalDataSource(private val dao: BarcodeReaderHistoryDao) {

    suspend fun save(completion: String, result: String) {
        val histories = dao.getAll()
        // 同じ履歴があれば削除し、なければ上限に達した時に最後の履歴を削除する
        val history = histories
            .find {
                it.completion == completion && it.result == result
            }
        // A matching entry is deleted so that saving it again moves it rather than duplicating it.
        // Otherwise, at 20 or more entries, the last one from getAll is dropped, so a full list of
        // 20 stays at 20.
        if (history != null) {
            dao.delete(history.id)
        } else if (histories.size >= MAX_HISTORY_LIMIT) {
            val lastId = histories.last().id
            dao.delete(lastId)
        }
        dao.save(YLBarcodeReaderHistory(completion = completion, result = result))
    }

    suspend fun get(completion: String) = dao.get(completion)

    suspend fun deleteAll() {
        dao.deleteAll()
    }

    companion object {
        private const val MAX_HISTORY_LIMIT = 20
    }
}
