/*
 * Room queries for saved reading state: lookup by book id, an insert, and an update matched on
 * both id and hash.
 */
package li.yapp.sdk.features.ebook.data.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BookReaderLocalStateDao {
    @Query("SELECT * from ebook_local_state where id = :id")
    suspend fun bookLocalState(id: String): List<BookReaderLocalState>

    /**
     * local_id is left out, so Room's autoGenerate key assigns it.
     */
    @Query("INSERT OR REPLACE INTO ebook_local_state(id, hash, initialPosition) VALUES (:id, :hash, :initialPosition)")
    suspend fun insertBookLocalState(
        id: String,
        hash: Long,
        initialPosition: String
    )

    /**
     * Rows with the same id but a different hash are left unchanged.
     */
    @Query("UPDATE ebook_local_state SET initialPosition = :initialPosition where id = :id and hash = :hash")
    suspend fun updateBookLocalState(
        id: String,
        hash: Long,
        initialPosition: String
    )
}
