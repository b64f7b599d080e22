package app.searchhistory;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import li.yapp.sdk.features.telretor.data.db.SearchBarHistory;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao_Impl;

/**
 * Wraps a single write of one SearchBarHistory as a Callable: kind 0 inserts it through the DAO's
 * insertionAdapter, any other kind removes it through the deletionAdapter. call() delegates to
 * write(), which wraps the one operation in a transaction and returns Kotlin's Unit.
 */
public final class SearchHistoryWriter implements Callable {

    public final SearchBarHistoryDao_Impl database;

    public final SearchBarHistory entity;

    public final int kind;

    public SearchHistoryWriter(SearchBarHistoryDao_Impl dao, SearchBarHistory history, int index) {
        this.kind = index;
        this.database = dao;
        this.entity = history;
    }

    @Override 
    public final Object call() {
        // Both branches are identical; the insert-or-delete choice is made inside write().
        switch (this.kind) {
            case 0:
                write();
                return Unit.INSTANCE;
            default:
                write();
                return Unit.INSTANCE;
        }
    }

    public final Unit write() {
        Unit unit = Unit.INSTANCE;
        SearchBarHistory history = this.entity;
        switch (this.kind) {
            case 0:
                RoomDatabase roombase = this.database.database;
                roombase.beginTransaction();
                try {
                    this.database.insertionAdapter.insert(history);
                    // Set only after the insert returns, so a failing insert is rolled back when
                    // endTransaction runs in finally.
                    roombase.setTransactionSuccessful();
                } finally {
                    roombase.endTransaction();
                }
                return unit;
            default:
                RoomDatabase roombase2 = this.database.database;
                roombase2.beginTransaction();
                try {
                    // Deletion goes through the adapter's handle, which matches the row by the
                    // entity's id rather than by its other fields.
                    this.database.deletionAdapter.handle(history);
                    roombase2.setTransactionSuccessful();
                } finally {
                    roombase2.endTransaction();
                }
                return unit;
        }
    }
}
