/*
 * Room queries for search bar history. Lookups filter by URL and return newest first by descending
 * id. The count spans every URL, which lets a caller cap the table by pairing `getRecordCount`
 * with `deleteOldest`.
 */
package li.yapp.sdk.features.telretor.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchBarHistoryDao {

    @Query("SELECT * FROM search_bar_history WHERE url = :url ORDER BY id DESC")
    suspend fun getAllByUrl(url: String): List<SearchBarHistory>

    @Query("SELECT * FROM search_bar_history WHERE url = :url AND keyword = :keyword ORDER BY id DESC")
    suspend fun getAllByUrlAndKeyword(url: String, keyword: String): List<SearchBarHistory>

    /**
     * Counts rows across all URLs, not per URL.
     */
    @Query("SELECT count(*) FROM search_bar_history")
    suspend fun getRecordCount(): Int

    @Insert
    suspend fun insert(searchBarHistory: SearchBarHistory)

    @Query("DELETE FROM search_bar_history WHERE id IN (SELECT id FROM search_bar_history ORDER BY id ASC LIMIT 1)")
    suspend fun deleteOldest()

    @Delete
    suspend fun delete(searchBarHistory: SearchBarHistory)

    @Query("DELETE FROM search_bar_history")
    suspend fun deleteAll()
}
