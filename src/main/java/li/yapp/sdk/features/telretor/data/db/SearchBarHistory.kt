/*
 * Room entity for one saved search keyword tied to the URL it was searched under; `id` defaults to
 * 0 so Room assigns it on insert.
 */
package li.yapp.sdk.features.telretor.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_bar_history")
data class SearchBarHistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val url: String,
    val keyword: String
)
