/*
 * Room DAO over the NewsSearchHistory table: substring lookups by url and title, a row count,
 * inserts, and deletes of one row, the lowest-id row or every row.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NewsSearchHistoryDao {
    /**
     * Wrapping the argument in % wildcards makes LIKE match any url that contains it anywhere.
     */
    @Query("SELECT * FROM NewsSearchHistory WHERE url LIKE '%' || :url || '%'")
    suspend fun getAllByUrl(url: String): List<NewsSearchHistory>

    @Query("SELECT * from NewsSearchHistory WHERE url LIKE '%' || :url || '%' AND title LIKE '%' || :title || '%'")
    suspend fun getAllByUrlAndTitle(url: String, title: String): List<NewsSearchHistory>

    @Query("DELETE FROM NewsSearchHistory where id = (SELECT MIN(id) FROM NewsSearchHistory)")
    suspend fun deleteOldest()

    @Query("DELETE FROM NewsSearchHistory")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) from NewsSearchHistory")
    suspend fun getRecordCount(): Int

    @Insert
    suspend fun insert(newsSearchHistory: NewsSearchHistory)

    @Delete
    suspend fun delete(newsSearchHistory: NewsSearchHistory)
}
