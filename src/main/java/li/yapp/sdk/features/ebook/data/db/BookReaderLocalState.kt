package li.yapp.sdk.features.ebook.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ebook_local_state")
data class BookReaderLocalState(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") val localId: Int = 0,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "hash") val hash: Long,
    @ColumnInfo(name = "initialPosition") val initialPosition: Int
)
