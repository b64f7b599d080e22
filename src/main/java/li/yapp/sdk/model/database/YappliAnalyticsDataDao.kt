package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface YappliAnalyticsDataDao {
    /**
     * Analyticsデータの保存
     * @param yappliAnalyticsData 保存するデータ
     */
    @Insert
    suspend fun insert(yappliAnalyticsData: YappliAnalyticsData)

    /**
     * 指定された日時以前のデータを削除
     * @param baseDate 基準日時
     */
    @Query("DELETE FROM yappli_analytics WHERE timestamp < :baseDate")
    suspend fun deleteDataBefore(baseDate: String)

    /**
     * データの削除
     * @param data 削除するデータ
     */
    @Delete
    suspend fun delete(data: YappliAnalyticsData)

    /**
     * 解析データ（id順）の取得
     * @param size 取得する数
     */
    @Query("SELECT * FROM yappli_analytics ORDER BY id LIMIT :size")
    suspend fun getData(size: Int): List<YappliAnalyticsData>

}
