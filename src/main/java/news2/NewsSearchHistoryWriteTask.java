/*
 * Inserts or deletes one NewsSearchHistory entry through the DAO's adapters, as a Callable
 * returning Unit. Mode 0 passes the entry to __insertionAdapterOfNewsSearchHistory.insert, and any
 * other mode passes it to __deletionAdapterOfNewsSearchHistory.handle. Both run inside a
 * transaction on __db that commits only when the adapter call returns normally.
 */
package news2;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import li.yapp.sdk.features.news.data.db.NewsSearchHistory;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;

public final class NewsSearchHistoryWriteTask implements Callable {
    public final int $r8$classId;
    public final NewsSearchHistoryDao_Impl dao;
    public final NewsSearchHistory entry;

    public NewsSearchHistoryWriteTask(NewsSearchHistoryDao_Impl dao, NewsSearchHistory entry, int classId) {
        this.$r8$classId = classId;
        this.dao = dao;
        this.entry = entry;
    }

    public final Unit write() {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        NewsSearchHistory history = this.entry;
        NewsSearchHistoryDao_Impl historyDao = this.dao;
        switch (classId) {
            case 0:
                RoomDatabase roomDatabase = historyDao.__db;
                roomDatabase.beginTransaction();
                try {
                    // The adapter handles its own statement, so no acquire and release pair
                    // appears here.
                    historyDao.__insertionAdapterOfNewsSearchHistory.insert(history);
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    // If insert threw, setTransactionSuccessful was skipped, so this ends the
                    // transaction uncommitted and the exception propagates out of call.
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = historyDao.__db;
                roomDatabase2.beginTransaction();
                try {
                    historyDao.__deletionAdapterOfNewsSearchHistory.handle(history);
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Both modes call write, which switches on the mode itself.
        switch (this.$r8$classId) {
            case 0:
                return write();
            default:
                return write();
        }
    }
}
