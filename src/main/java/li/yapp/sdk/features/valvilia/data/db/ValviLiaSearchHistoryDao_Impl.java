/*
 * Stores and reads keyword search-history rows in the ValviLiaSearchHistory table through Room,
 * with every operation suspending through CoroutinesRoom.execute. The two writes, delete-all and
 * insert-or-update, run their SQL inside explicit transactions. The two reads bind a pooled
 * RoomSQLiteQuery and hand it to ValviLiaSearchHistoryCallable. The constructor prepares the
 * upsert adapter and the shared DELETE once from the same RoomDatabase, and each call borrows them
 * only while it runs.
 */
package li.yapp.sdk.features.valvilia.data.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.valvilia.db.ValviLiaSearchHistoryCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ValviLiaSearchHistoryDao.
 */
public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {

    public final RoomDatabase database;

    /**
     * Inserts with OR ABORT, so an existing id makes the upsert fall back to the update adapter.
     */
    public final EntityUpsertionAdapter<ValviLiaSearchHistory> upsertionAdapter;

    /**
     * One compiled DELETE reused across calls; it has to be acquired and released around each use,
     * as deleteAll does.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public ValviLiaSearchHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.upsertionAdapter = new EntityUpsertionAdapter<ValviLiaSearchHistory>(
            new EntityInsertionAdapter<ValviLiaSearchHistory>(roomDatabase) {
                @Override
                protected String createQuery() {
                    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id.
                    return "INSERT INTO `ValviLiaSearchHistory` (`id`,`keyword`,`updated_at`) VALUES (nullif(?, 0),?,?)";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, ValviLiaSearchHistory entity) {
                    // Position 1 feeds nullif(?, 0): an entity with id 0 goes in with a NULL id so
                    // SQLite picks one, while id 7 is inserted as 7 and, if row 7 exists, hits the
                    // conflict that sends the upsert to the update adapter.
                    statement.bindLong(1, entity.getId());
                    if (entity.getKeyword() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, entity.getKeyword());
                    }
                    statement.bindLong(3, entity.getUpdatedAt());
                }
            },
            new EntityDeletionOrUpdateAdapter<ValviLiaSearchHistory>(roomDatabase) {
                @Override
                protected String createQuery() {
                    return "UPDATE `ValviLiaSearchHistory` SET `id` = ?,`keyword` = ?,`updated_at` = ? WHERE `id` = ?";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, ValviLiaSearchHistory entity) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getKeyword() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, entity.getKeyword());
                    }
                    statement.bindLong(3, entity.getUpdatedAt());
                    // Parameter 4 is the WHERE key, bound to the same id as parameter 1, so for id
                    // 7 the row keeps id 7 and only keyword and updated_at change.
                    statement.bindLong(4, entity.getId());
                }
            });
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM ValviLiaSearchHistory";
            }
        };
    }

    /**
     * An empty list tells Room this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is borrowed before the transaction opens and released in the outer
                // finally, so it returns to the holder even when the delete or the transaction
                // throws.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object findHistoryWithKeyword(String str, Continuation<? super List<ValviLiaSearchHistory>> continuation) {
        // LIMIT 1 caps the match at one row even if the keyword was stored several times, so the
        // result holds zero or one entry.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ValviLiaSearchHistory WHERE keyword = ? LIMIT 1", 1);
        // A null keyword binds SQL NULL, and "keyword = NULL" never matches, so a null search
        // finds nothing.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // False marks a read outside a transaction, and the CancellationSignal lets cancelling the
        // coroutine stop the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ValviLiaSearchHistoryCallable(this, query, 1), continuation);
    }

    @Override
    public Object findLatestHistoriesOf(int i, Continuation<? super List<ValviLiaSearchHistory>> continuation) {
        // Newest updated_at comes first and the bound count decides how many rows: 5 gives the
        // five most recent, 0 gives none, and SQLite treats a negative limit as no limit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT ?", 1);
        query.bindLong(1, i);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ValviLiaSearchHistoryCallable(this, query, 0), continuation);
    }

    @Override
    public Object insertOrUpdateHistory(ValviLiaSearchHistory valviLiaSearchHistory, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // An upsert can run an insert and then an update, and the transaction commits them
                // together or rolls both back.
                database.beginTransaction();
                try {
                    upsertionAdapter.upsert(valviLiaSearchHistory);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
