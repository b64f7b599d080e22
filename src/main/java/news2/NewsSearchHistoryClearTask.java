/*
 * Runs one of two parameterless deletes on the news search history through
 * NewsSearchHistoryDao_Impl, as a Callable returning Unit. Mode 0 uses the DAO's
 * __preparedStmtOfDeleteOldestQuery, and every other mode uses __preparedStmtOfRemoveAllQuery.
 * Each run acquires the shared statement and executes it inside a transaction on __db. It then
 * ends the transaction and releases the statement in finally.
 */
package news2;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;

public final class NewsSearchHistoryClearTask implements Callable {
    /**
     * 0 picks the delete-oldest statement; any other value picks remove-all.
     */
    public final int $r8$classId;
    public final NewsSearchHistoryDao_Impl dao;

    public NewsSearchHistoryClearTask(NewsSearchHistoryDao_Impl dao, int classId) {
        this.$r8$classId = classId;
        this.dao = dao;
    }

    public final Unit clear() {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        NewsSearchHistoryDao_Impl historyDao = this.dao;
        switch (classId) {
            case 0:
                SharedSQLiteStatement deleteOldest = historyDao.__preparedStmtOfDeleteOldestQuery;
                SupportSQLiteStatement boundDeleteOldest = deleteOldest.acquire();
                RoomDatabase roomDatabase = historyDao.__db;
                roomDatabase.beginTransaction();
                try {
                    boundDeleteOldest.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    // endTransaction commits only after setTransactionSuccessful has run, so if
                    // executeUpdateDelete throws, nothing is committed and the statement is still
                    // released.
                    roomDatabase.endTransaction();
                    deleteOldest.release(boundDeleteOldest);
                }
            default:
                SharedSQLiteStatement removeAll = historyDao.__preparedStmtOfRemoveAllQuery;
                SupportSQLiteStatement boundRemoveAll = removeAll.acquire();
                RoomDatabase roomDatabase2 = historyDao.__db;
                roomDatabase2.beginTransaction();
                try {
                    boundRemoveAll.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                    removeAll.release(boundRemoveAll);
                }
        }
    }

    @Override
    public final Object call() {
        // Every mode calls clear, which switches on the mode itself.
        switch (this.$r8$classId) {
            case 0:
                return clear();
            default:
                return clear();
        }
    }
}
