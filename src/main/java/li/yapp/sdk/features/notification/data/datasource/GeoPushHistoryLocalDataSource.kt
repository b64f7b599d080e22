/*
 * Keeps geo-notification entries as JSON rows in a local SQLite table, bounded in size and kept in
 * step with the server. saveItem runs on the caller's thread: it trims old rows at a size limit
 * and inserts an entry only when its entry ID is new. getItems first deletes entries older than
 * 180 days and then returns the rest. sync deletes rows whose entry ID is missing from the remote
 * list. The suspend helpers read and delete on the injected IO dispatcher, and each one opens a
 * fresh database helper and closes it after use.
 */
package li.yapp.sdk.features.notification.data.datasource

import android.app.Application
import android.content.ContentValues
import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.data.db.YLNotificationLog
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import java.util.Calendar
import java.util.Date

open class GeoPushHistoryLocalDataSource(
    private val application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        private val TAG = GeoPushHistoryLocalDataSource::class.java.simpleName
    }

    /**
     * ジオ通知の履歴を取得する
     *
     * ジオ通知の履歴について、180日を経過しているものについては削除した上で済み履歴を取得する
     */
    suspend fun getItems(): List<YLNotificationJSON.Entry> {
        // Deletion finishes before the read, so expired entries are never returned.
        removeExpiredItems()
        return getAllDatabaseItemsWithUpdateAt().values.toList()
    }

    fun saveItem(notificationItem: NotificationItem) {
        YLNotificationLog(application).writableDatabase.use {
            it.rawQuery("select count(id) from notifications limit 200", null).use { cursor ->
                cursor.moveToLast()
                val rowCount = cursor.getInt(0)
                // The trim runs only when the count equals exactly 200. It keeps the 100 rows with
                // the highest ids and drops the rest.
                if (rowCount == 200) {
                    it.execSQL("delete from notifications where id not in (select id from notifications order by id DESC LIMIT 100);")
                }
            }
            val count = it.query(
                "notifications",
                arrayOf("count(id)"),
                "entry_id=?",
                arrayOf(notificationItem.id),
                null,
                null,
                null
            ).use { cursor ->
                cursor.moveToLast()
                return@use cursor.getInt(0)
            }
            // Inserts only when no row has this entry ID yet, so saving the same notification
            // twice stores it once.
            if (count == 0) {
                val contentValues = ContentValues()
                contentValues.put(
                    "entry",
                    YLGsonUtil.gson().toJson(notificationItem.entry)
                )
                contentValues.put("entry_id",
                    notificationItem.id)
                contentValues.put("updated_at", YLISO8601Date.currentString())
                it.insert("notifications", null, contentValues)
            }
        }
    }


    suspend fun sync(remoteEntries: List<YLNotificationJSON.Entry>) {
        Log.d(TAG, "remote: $remoteEntries")
        // Maps entry ID to row ID and keeps the rows whose entry ID matches no remote entry. An
        // empty remote list therefore deletes every row.
        val deleteItems = getDatabaseItems().filter { entry ->
            remoteEntries.none { entry.key == it.id }
        }.values.toSet()
        removeDatabaseItems(deleteItems)
    }

    /**
     * 180経過しているデータを削除する.
     *
     * @return 削除処理が完了した後に[Unit]を返す
     */
    private suspend fun removeExpiredItems() {
        // Age comes from the updated date inside the stored JSON, not from the updated_at column.
        // Entries with no updated date are never removed.
        val items = getAllDatabaseItemsWithUpdateAt().filterValues { entry ->
            entry.updated?.let {
                isExpired(Calendar.DATE, -180, it)
            } ?: false
        }.keys
        removeDatabaseItems(items)
    }

    /**
     * 現在日時を[field]で[amount]だけずらした日時より[date]が前であれば true を返す
     */
    private fun isExpired(field: Int, amount: Int, date: Date): Boolean {
        // For example, with amount -180 the limit is now minus 180 days. A date 181 days back is
        // before it and counts as expired, while a date 179 days back does not.
        val target = Calendar.getInstance()
        target.time = date
        val limit = Calendar.getInstance()
        limit.add(field, amount)
        return target.before(limit)
    }

    /**
     * 保存済みの通知を行IDをキーにして取得する
     */
    private suspend fun getAllDatabaseItemsWithUpdateAt(): Map<Int, YLNotificationJSON.Entry> =
        withContext(ioDispatcher) {
            val items = mutableMapOf<Int, YLNotificationJSON.Entry>()
            YLNotificationLog(application).readableDatabase.use { db ->
                db.query(
                    "notifications",
                    arrayOf("id", "entry"),
                    null,
                    null,
                    null,
                    null,
                    null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        // Keyed by row ID for deletion. A row whose JSON parses to null is
                        // skipped.
                        val id = cursor.getInt(0)
                        YLGsonUtil.gson()
                            .fromJson(cursor.getString(1), YLNotificationJSON.Entry::class.java)
                            ?.let { items[id] = it }
                    }
                }
            }
            items
        }

    /**
     * 保存済みの通知の行IDをエントリIDをキーにして取得する
     */
    private suspend fun getDatabaseItems(): Map<String, Int> =
        withContext(ioDispatcher) {
            val items = mutableMapOf<String, Int>()
            YLNotificationLog(application).readableDatabase.use { db ->
                db.query(
                    "notifications",
                    arrayOf("id", "entry_id"),
                    null,
                    null,
                    null,
                    null,
                    null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        // If two rows share an entry ID, the later row ID read replaces the
                        // earlier one in the map.
                        items[cursor.getString(1)] = cursor.getInt(0)
                    }
                }
            }
            items
        }

    /**
     * 指定した行IDの通知を削除する
     */
    private suspend fun removeDatabaseItems(ids: Set<Int>) {
        withContext(ioDispatcher) {
            // Deletes one row per statement. An empty set opens the database and deletes nothing.
            YLNotificationLog(application).writableDatabase.use { db ->
                ids.forEach { id ->
                    db.delete("notifications", "id=?", arrayOf(id.toString()))
                }
            }
        }
    }
}
