/*
 * Room database with six tables that exposes six DAOs, each created on first request and then
 * reused. The DAO getters use double-checked locking on the database instance. Room calls the
 * open-helper, invalidation-tracker and type-converter builders during setup. clearAllTables
 * empties every table in one transaction and then compacts the file. When the handle is a
 * framework SQLiteDatabase, statements go through New Relic's SQLiteInstrumentation. No
 * auto-migrations or auto-migration specs are declared.
 */
package li.yapp.sdk.core.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import delegate.OpenHelperDelegate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao_Impl;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao_Impl;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao_Impl;

@Instrumented
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
    /**
     * Lazily created DAO instances, one per getter. volatile lets the unlocked null check in each
     * getter see a fully constructed object once another thread has published it.
     */
    public volatile BarcodeReaderHistoryDao_Impl barcodeReaderHistoryDaoImpl;
    public volatile BookReaderLocalStateDao_Impl bookReaderLocalStateDaoImpl;
    public volatile ValviLiaSearchHistoryDao_Impl valviLiaSearchHistoryDaoImpl;
    public volatile NewsSearchHistoryDao_Impl newsSearchHistoryDaoImpl;
    public volatile SearchBarHistoryDao_Impl searchBarHistoryDaoImpl;
    public volatile YappliAnalyticsDataDao_Impl yappliAnalyticsDataDaoImpl;

    /**
     * The fast path returns the cached DAO without locking. Otherwise the lock on this database is
     * taken and the field is checked again, so two threads racing on the first call still create
     * only one BarcodeReaderHistoryDao_Impl.
     */
    @Override // li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
    public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
        BarcodeReaderHistoryDao barcodeReaderHistoryDao;
        if (this.barcodeReaderHistoryDaoImpl != null) {
            return this.barcodeReaderHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.barcodeReaderHistoryDaoImpl == null) {
                this.barcodeReaderHistoryDaoImpl = new BarcodeReaderHistoryDao_Impl(this);
            }
            barcodeReaderHistoryDao = this.barcodeReaderHistoryDaoImpl;
        }
        return barcodeReaderHistoryDao;
    }

    /**
     * Same pattern as barcodeReaderHistoryDao(). All getters lock the same monitor, so first-time
     * creation of different DAOs is also serialized.
     */
    @Override // li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
    public BookReaderLocalStateDao bookReaderLocalStateDao() {
        BookReaderLocalStateDao bookReaderLocalStateDao;
        if (this.bookReaderLocalStateDaoImpl != null) {
            return this.bookReaderLocalStateDaoImpl;
        }
        synchronized (this) {
            if (this.bookReaderLocalStateDaoImpl == null) {
                this.bookReaderLocalStateDaoImpl = new BookReaderLocalStateDao_Impl(this);
            }
            bookReaderLocalStateDao = this.bookReaderLocalStateDaoImpl;
        }
        return bookReaderLocalStateDao;
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless the builder allowed main-thread
        // queries, because the deletes and VACUUM block on disk I/O.
        super.assertNotMainThread();
        // The writable handle is obtained before the transaction starts, so it is still in scope
        // in the finally block for the checkpoint and VACUUM.
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction. If any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            super.beginTransaction();
            // New Relic instrumentation routes framework databases through SQLiteInstrumentation.
            if ((Object) database instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `ValviLiaSearchHistory`");
            } else {
                database.execSQL("DELETE FROM `ValviLiaSearchHistory`");
            }
            if ((Object) database instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `BarcodeReaderHistory`");
            } else {
                database.execSQL("DELETE FROM `BarcodeReaderHistory`");
            }
            if ((Object) database instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `NewsSearchHistory`");
            } else {
                database.execSQL("DELETE FROM `NewsSearchHistory`");
            }
            if ((Object) database instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `search_bar_history`");
            } else {
                database.execSQL("DELETE FROM `search_bar_history`");
            }
            if ((Object) database instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `YappliAnalyticsData`");
            } else {
                database.execSQL("DELETE FROM `YappliAnalyticsData`");
            }
            if ((Object) database instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DELETE FROM `ebook_local_state`");
            } else {
                database.execSQL("DELETE FROM `ebook_local_state`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main database file before
            // compaction. The cursor is closed at once because only the side effect is needed.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. If a caller's outer transaction is still
            // open after endTransaction, the tables are emptied but the file is not compacted.
            if (!database.inTransaction()) {
                if ((Object) database instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "VACUUM");
                } else {
                    database.execSQL("VACUUM");
                }
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Registers the six table names that observers may watch. Both maps are empty because no
        // shadow tables or views exist. An observer on a table missing here is rejected, so a new
        // entity table belongs both here and in clearAllTables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ValviLiaSearchHistory", "BarcodeReaderHistory", "NewsSearchHistory", "search_bar_history", "YappliAnalyticsData", "ebook_local_state");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate and two hash strings go to RoomOpenHelper. It compares the hashes with the
        // identity stored in the database file on open and uses the delegate to create or validate
        // the schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 2, 1), "901bd531b6ac2d7fdba28f7b17c8ecd9", "78e438fa552b2b95439cf0b9700b1647");
        Context context = configuration.context;
        // Fails fast with a null-parameter error if the configuration has no context, before the
        // platform open helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The trailing flags keep the database out of the no-backup directory and allow no data
        // loss on recovery.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, roomOpenHelper, false, false));
    }

    /**
     * Same double-checked pattern as barcodeReaderHistoryDao().
     */
    @Override // li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
    public ValviLiaSearchHistoryDao valviLiaSearchHistoryDao() {
        ValviLiaSearchHistoryDao valviLiaSearchHistoryDao;
        if (this.valviLiaSearchHistoryDaoImpl != null) {
            return this.valviLiaSearchHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.valviLiaSearchHistoryDaoImpl == null) {
                this.valviLiaSearchHistoryDaoImpl = new ValviLiaSearchHistoryDao_Impl(this);
            }
            valviLiaSearchHistoryDao = this.valviLiaSearchHistoryDaoImpl;
        }
        return valviLiaSearchHistoryDao;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so the spec map is ignored and an empty fixed-size
        // list is returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Matches the empty migration list: the builder does not need to supply any
        // AutoMigrationSpec classes.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keyed by DAO interface, each entry lists the converter classes that DAO's implementation
        // requires. Room uses the map to check that those converters were supplied.
        HashMap hashMap = new HashMap();
        hashMap.put(ValviLiaSearchHistoryDao.class, ValviLiaSearchHistoryDao_Impl.getRequiredConverters());
        hashMap.put(BarcodeReaderHistoryDao.class, BarcodeReaderHistoryDao_Impl.getRequiredConverters());
        hashMap.put(YappliAnalyticsDataDao.class, YappliAnalyticsDataDao_Impl.getRequiredConverters());
        hashMap.put(NewsSearchHistoryDao.class, NewsSearchHistoryDao_Impl.getRequiredConverters());
        hashMap.put(SearchBarHistoryDao.class, SearchBarHistoryDao_Impl.getRequiredConverters());
        hashMap.put(BookReaderLocalStateDao.class, BookReaderLocalStateDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Same lazy double-checked pattern. The new DAO is given this database instance.
     */
    @Override // li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
    public NewsSearchHistoryDao newsSearchHistoryDao() {
        NewsSearchHistoryDao newsSearchHistoryDao;
        if (this.newsSearchHistoryDaoImpl != null) {
            return this.newsSearchHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.newsSearchHistoryDaoImpl == null) {
                this.newsSearchHistoryDaoImpl = new NewsSearchHistoryDao_Impl(this);
            }
            newsSearchHistoryDao = this.newsSearchHistoryDaoImpl;
        }
        return newsSearchHistoryDao;
    }

    /**
     * Same pattern as the other getters. The instance is kept in searchBarHistoryDaoImpl for every
     * later call.
     */
    @Override // li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
    public SearchBarHistoryDao searchBarHistoryDao() {
        SearchBarHistoryDao searchBarHistoryDao;
        if (this.searchBarHistoryDaoImpl != null) {
            return this.searchBarHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.searchBarHistoryDaoImpl == null) {
                this.searchBarHistoryDaoImpl = new SearchBarHistoryDao_Impl(this);
            }
            searchBarHistoryDao = this.searchBarHistoryDaoImpl;
        }
        return searchBarHistoryDao;
    }

    /**
     * Same pattern. Once the DAO is published, later calls take the lock-free early return.
     */
    @Override // li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
    public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
        YappliAnalyticsDataDao yappliAnalyticsDataDao;
        if (this.yappliAnalyticsDataDaoImpl != null) {
            return this.yappliAnalyticsDataDaoImpl;
        }
        synchronized (this) {
            if (this.yappliAnalyticsDataDaoImpl == null) {
                this.yappliAnalyticsDataDaoImpl = new YappliAnalyticsDataDao_Impl(this);
            }
            yappliAnalyticsDataDao = this.yappliAnalyticsDataDaoImpl;
        }
        return yappliAnalyticsDataDao;
    }
}
