package li.yapp.sdk.features.valvilia.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * フリーワード検索の履歴。同じキーワードは1件にまとめ、使うたびに updated_at を更新する
 */
@Entity(tableName = "ValviLiaSearchHistory")
data class ValviLiaSearchHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "keyword")
    val keyword: String?,
    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = 0,
)
