package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "yappli_analytics")
class YappliAnalyticsData(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long = 0,

    @ColumnInfo(name = "data_json")
    val dataJson: String = "",

    @ColumnInfo(name = "timestamp")
    val timestamp: String = ""
)
