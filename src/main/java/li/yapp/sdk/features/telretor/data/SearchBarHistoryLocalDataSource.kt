/*
 * Stores search keyword history per URL through SearchBarHistoryDao, keeping the total at or below
 * MAX_HISTORY_SIZE rows. Each method catches Exception, reports it to New Relic with its own error
 * number, and returns Result.failure instead of throwing. In save, a keyword already saved for the
 * URL is deleted and inserted again, so it moves to the newest entry rather than appearing twice.
 */
package li.yapp.sdk.features.telretor.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.telretor.data.db.SearchBarHistory
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao

class SearchBarHistoryLocalDataSource(
    private val dao: SearchBarHistoryDao
) {

    suspend fun save(url: String, keyword: String): Result<Unit> {
        return try {
            val saved = dao.getAllByUrlAndKeyword(url, keyword).firstOrNull()

            // Only one deletion runs: a repeat replaces its own row, so the count does not grow
            // and the oldest row is kept.
            if (saved != null) {
                // 保存済みの場合は一旦削除
                dao.delete(saved)
            } else {
                // 最大保持可能数保存済みの場合は一番古いものを削除
                if (dao.getRecordCount() >= MAX_HISTORY_SIZE) {
                    // At 20 stored rows, a new distinct keyword first removes the oldest so it
                    // replaces that row instead of becoming a 21st.
                    dao.deleteOldest()
                }
            }

            // 改めてINSERT（ID付け替え）
            dao.insert(SearchBarHistory(url = url, keyword = keyword))

            Result.success(Unit)
        } catch (ex: Exception) {
            NewRelic.recordHandledException(ex, mapOf(
                "errorNo" to "202311-183",
                "data" to mapOf(
                    "url" to url,
                    "keyword" to keyword
                )
            ))
            return Result.failure(ex)
        }
    }

    suspend fun find(url: String): Result<List<SearchBarHistory>> = try {
        Result.success(dao.getAllByUrl(url))
    } catch (ex: Exception) {
        NewRelic.recordHandledException(ex, mapOf(
            "errorNo" to "202311-182",
            "data" to url
        ))
        Result.failure(ex)
    }

    suspend fun deleteAll(): Result<Unit> = try {
        dao.deleteAll()
        Result.success(Unit)
    } catch (ex: Exception) {
        NewRelic.recordHandledException(ex, mapOf(
            "errorNo" to "202311-184"
        ))
        Result.failure(ex)
    }

    companion object {
        private const val MAX_HISTORY_SIZE = 20
    }
}
