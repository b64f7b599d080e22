/*
 * Wraps the search-history DAO so that each call returns a Result and does not throw. save keeps
 * the history bounded: it deletes an existing url/title row before inserting again, or calls
 * deleteOldest first when the record count has reached MAX_RECORD_SIZE. Failures in save and
 * deleteAll are also reported to New Relic.
 */
package li.yapp.sdk.features.news.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

/**
 * プレスリリース検索ローカルデータソースクラス
 *
 * @param dao プレスリリース検索履歴DAO
 */
class YLPrSearchHistoryLocalDataSource(private val dao: NewsSearchHistoryDao) {

    /**
     * データ一覧を取得する
     *
     * @param url URL
     * @return 取得データ一覧またはエラー
     */
    suspend fun find(url: String) = try {
        // Any DAO exception becomes a failure here and is not reported to New Relic.
        Result.success(dao.getAllByUrl(url))
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    /**
     * データ保存を行う
     *
     * @param url URL
     * @param title タイトル
     * @param imageURL 画像URL
     * @param link リンク
     * @return 処理結果
     */
    suspend fun save(
        url: String,
        title: String,
        imageURL: String,
        link: String?,
    ): Result<Unit> = try {

        // Only the first matching row is used, so if several rows share this url and title, one of
        // them is removed.
        val record = dao.getAllByUrlAndTitle(url = url, title = title).firstOrNull()
        // Removing the old row and inserting it again stores a repeated search as a new row, and
        // the count stays the same, so no trimming is needed.
        if (record != null) {
            dao.delete(record)
        } else {
            val count = dao.getRecordCount()
            // With a count of 20, deleteOldest runs before the insert. With a count of 19, the
            // insert alone brings the count to 20.
            if (count >= MAX_RECORD_SIZE) {
                // 件数が上限の場合
                dao.deleteOldest()
            }
        }
        // The insert runs in both branches, after any delete.
        dao.insert(NewsSearchHistory(url = url, title = title, imageURL = imageURL, link = link))
        Result.success(Unit)
    } catch (exception: Exception) {
        // エラーの場合
        NewRelic.recordHandledException(exception, mapOf(
            "errorNo" to "202311-193",
            "data" to mapOf(
                KEY_URL to url,
                KEY_TITLE to title,
                KEY_IMAGE_URL to imageURL,
                KEY_LINK to link
            )
        ))
        Result.failure(exception)
    }

    /**
     * データ削除を行う
     *
     * @param url URL
     * @param title タイトル
     * @return 処理結果
     */
    suspend fun delete(url: String, title: String): Result<Unit> = try {

        // A missing row is turned into a failure instead of a silent success.
        val record = dao.getAllByUrlAndTitle(url, title).firstOrNull() ?: throw NoSuchElementException("該当url・タイトルから履歴が取得できません")
        dao.delete(record)
        Result.success(Unit)
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    /**
     * データ全削除を行う
     *
     * @return 処理結果
     */
    suspend fun deleteAll(): Result<Unit> = try {

        dao.deleteAll()
        Result.success(Unit)
    } catch (exception: Exception) {
        // エラーの場合
        NewRelic.recordHandledException(exception, mapOf("errorNo" to "202311-194"))
        Result.failure(exception)
    }

    companion object {

        // 設定できるレコードの最大サイズ
        private const val MAX_RECORD_SIZE = 20

        // url
        private const val KEY_URL = "url"
        // title
        private const val KEY_TITLE = "title"
        // image_url
        private const val KEY_IMAGE_URL = "imageURL"
        // link
        private const val KEY_LINK = "link"
    }
}
