package li.yapp.sdk.core.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import delegate.OpenHelperDelegate

/** Schema 1 to 2: creates the tables that schema 1 did not have. */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        OpenHelperDelegate.CREATE_TABLES.forEach { db.execSQL(it) }
    }
}
