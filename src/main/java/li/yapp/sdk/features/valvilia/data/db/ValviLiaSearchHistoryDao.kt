package li.yapp.sdk.features.valvilia.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ValviLiaSearchHistoryDao {
    @Query("DELETE FROM ValviLiaSearchHistory")
    suspend fun deleteAll()

    @Query("SELECT * FROM ValviLiaSearchHistory WHERE keyword = ? LIMIT 1")
    suspend fun findHistoryWithKeyword(searchKeyword: String?): List<ValviLiaSearchHistory>

    @Query("SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT ?")
    suspend fun findLatestHistoriesOf(count: Int): List<ValviLiaSearchHistory>

    /**
     * id が既にあれば更新し、無ければ追加する
     */
    @Upsert
    suspend fun insertOrUpdateHistory(history: ValviLiaSearchHistory)
}
