/*
 * Room row in the history table pairing a completion value with a result; id 0 lets Room assign
 * the key on insert.
 */
package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class YLBarcodeReaderHistory(

    @PrimaryKey(autoGenerate = true) var id: Int = 0,

    @ColumnInfo
    var completion: String = "",

    @ColumnInfo
    var result: String = ""
)
