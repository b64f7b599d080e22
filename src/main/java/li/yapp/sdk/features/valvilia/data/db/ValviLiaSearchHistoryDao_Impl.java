package li.yapp.sdk.features.valvilia.data.db;

import kotlin.Unit;

import callables.DeleteAllCallable;

import kotlin.coroutines.Continuation;

import adapters.EcConnectSearchHistoryInsertAdapter;
import adapters.EcConnectSearchHistoryUpdateAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.valvilia.db.ValviLiaSearchHistoryCallable;

import executor.WrappedCallable;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the ValviLiaSearchHistory table; every operation returns through a coroutine
 * continuation instead of blocking the caller.
 */
public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {

    public final RoomDatabase database;
    public final EcConnectSearchHistoryInsertAdapter insertAdapter;

    public final EcConnectSearchHistoryUpdateAdapter updateAdapter;


    public ValviLiaSearchHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EcConnectSearchHistoryInsertAdapter(this, roomDatabase, 7);
        this.updateAdapter = new EcConnectSearchHistoryUpdateAdapter(this, roomDatabase, 1);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs inside a Room transaction via CoroutinesRoom; the callable's first argument selects
        // which operation it performs.
        return CoroutinesRoom.c(this.database, new DeleteAllCallable(7, this), continuation);
    }

    @Override
    public Object findHistoryWithKeyword(String str, Continuation<? super List<ValviLiaSearchHistory>> continuation) {
        // LIMIT 1 means the returned list holds at most one row, and it is empty when no keyword
        // matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM ValviLiaSearchHistory WHERE keyword = ? LIMIT 1");
        // A null keyword binds SQL NULL, and "keyword = NULL" never matches, so a null search
        // always yields an empty list.
        if (str == null) {
            query.v0(1);
        } else {
            query.w(1, str);
        }
        return CoroutinesRoom.b(this.database, new CancellationSignal(), new ValviLiaSearchHistoryCallable(this, query, 1), continuation);
    }

    @Override
    public Object findLatestHistoriesOf(int i, Continuation<? super List<ValviLiaSearchHistory>> continuation) {
        // The single placeholder is the LIMIT, so the caller's count caps the rows, newest
        // updated_at first.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT ?");
        query.J(i, 1);
        // A fresh CancellationSignal lets the query be aborted when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.b(this.database, new CancellationSignal(), new ValviLiaSearchHistoryCallable(this, query, 0), continuation);
    }


    @Override
    public Object insertOrUpdateHistory(ValviLiaSearchHistory valviLiaSearchHistory, Continuation<? super Unit> continuation) {
        // Insert-or-update runs as one transactional callable, so both adapters act on the same
        // database.
        return CoroutinesRoom.c(this.database, new WrappedCallable(8, this, valviLiaSearchHistory), continuation);
    }
}
