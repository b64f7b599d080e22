package li.yapp.sdk.core.data.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * The app's Room database ("room-db", schema version 2); RoomDatabaseConfiguration_Impl holds the
 * generated DAOs and open helper.
 */
abstract class RoomDatabaseConfiguration : RoomDatabase() {
    abstract fun valviLiaSearchHistoryDao(): ValviLiaSearchHistoryDao
    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao
    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao
    abstract fun searchBarHistoryDao(): SearchBarHistoryDao
    abstract fun yappliAnalyticsDataDao(): YappliAnalyticsDataDao
    abstract fun bookReaderLocalStateDao(): BookReaderLocalStateDao

    /** Called by the open helper's delegate when the database is opened. */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
