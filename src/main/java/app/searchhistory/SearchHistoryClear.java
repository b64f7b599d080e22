/*
 * Runs one of the DAO's shared delete statements as a Callable, so the delete can be handed to
 * whatever executes Room work off the caller's thread. The kind chosen at construction picks the
 * statement, and clear() does the work inside its own transaction, returning Kotlin's Unit.
 */
package app.searchhistory;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao_Impl;

public final class SearchHistoryClear implements Callable {

    public final SearchBarHistoryDao_Impl database;

    /**
     * Selects the statement: 0 uses the DAO's deleteAllStatement, any other value uses
     * deleteOldestStatement.
     */
    public final int kind;

    public SearchHistoryClear(SearchBarHistoryDao_Impl dao, int index) {
        this.kind = index;
        this.database = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches do the same thing; the statement choice by kind happens inside clear().
        switch (this.kind) {
            case 0:
                clear();
                return Unit.INSTANCE;
            default:
                clear();
                return Unit.INSTANCE;
        }
    }

    /**
     * The acquired statement is always released after the transaction ends, even when
     * executeUpdateDelete throws.
     */
    public final Unit clear() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SharedSQLiteStatement statement = this.database.deleteAllStatement;
                // The statement is acquired before the transaction opens, so a failure in
                // beginTransaction would leave it acquired and unreleased.
                SupportSQLiteStatement acquire = statement.acquire();
                RoomDatabase roombase = this.database.database;
                roombase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Marking the transaction successful only after the delete returns means a
                    // throwing delete is rolled back by endTransaction instead of committed.
                    roombase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roombase.endTransaction();
                    statement.release(acquire);
                }
            default:
                // Any kind other than 0 lands here, including negative or unexpected values.
                SharedSQLiteStatement statement2 = this.database.deleteOldestStatement;
                SupportSQLiteStatement acquire2 = statement2.acquire();
                RoomDatabase roombase2 = this.database.database;
                roombase2.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    roombase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    roombase2.endTransaction();
                    statement2.release(acquire2);
                }
        }
    }
}
