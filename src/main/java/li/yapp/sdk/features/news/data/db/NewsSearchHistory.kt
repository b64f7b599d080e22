/*
 * Room table row for a search history entry: id auto-generates on insert when left at 0, and link
 * may be null.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NewsSearchHistory")
data class NewsSearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "image_url") val imageURL: String,
    @ColumnInfo(name = "link") val link: String? = null
)
