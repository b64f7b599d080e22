/*
 * Creates and versions the notification log SQLite database. It holds one table with an
 * autoincrement id and text columns entry_id, entry and updated_at. DDL runs through
 * SQLiteInstrumentation rather than db.execSQL directly.
 */
package li.yapp.sdk.features.notification.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class YLNotificationLog(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(db,
            "create table $TABLE(id integer primary key autoincrement,entry_id text,entry text,updated_at text);")
    }

    /**
     * Any version change drops the table and recreates it empty, so every stored log row is lost.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SQLiteInstrumentation.execSQL(db, "drop table $TABLE")
        onCreate(db)
    }

    companion object {
        /**
         * Raising this value makes existing installs run onUpgrade.
         */
        const val DB_VERSION = 2
        const val DB_NAME = "notification_log.sqlite"
        const val TABLE = "notifications"
    }
}
