/*
 * Room queries for the history table: insert one scan, read rows newest first (all rows or only an
 * exact completion match), and delete one id or everything.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BarcodeReaderHistoryDao {
    @Insert
    suspend fun save(history: YLBarcodeReaderHistory)

    @Query("SELECT * FROM history WHERE completion = :completion ORDER BY id DESC")
    suspend fun get(completion: String): List<YLBarcodeReaderHistory>

    @Query("SELECT * FROM history ORDER BY id DESC")
    suspend fun getAll(): List<YLBarcodeReaderHistory>

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM history WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM history")
    suspend fun deleteAll()
}
