/*
 * Writes one ebook_local_state row through BookReaderLocalStateDao_Impl as a Callable. The
 * constructor chosen sets the mode. The (dao, id, hash, initialPosition) form gives mode 0, which
 * binds to the DAO's insert statement. The (dao, hash, id, initialPosition) form gives mode 1,
 * which binds to its update statement. Each run acquires the shared statement and executes it
 * inside a transaction. It then ends the transaction and releases the statement in finally.
 */
package ebook2;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao_Impl;

public final class BookReaderLocalStateSaveTask implements Callable {
    /**
     * 0 for insert and 1 for update; set only by the two constructors.
     */
    public final int $r8$classId;
    public final BookReaderLocalStateDao_Impl dao;
    public final long hash;
    public final String id;
    public final String initialPosition;

    /**
     * Putting id before hash picks insert mode. The other constructor switches the operation, not
     * just the parameter order.
     */
    public BookReaderLocalStateSaveTask(BookReaderLocalStateDao_Impl dao, String id, long hash, String initialPosition) {
        this.$r8$classId = 0;
        this.dao = dao;
        this.id = id;
        this.hash = hash;
        this.initialPosition = initialPosition;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        String lastText = this.initialPosition;
        String firstText = this.id;
        long hashValue = this.hash;
        BookReaderLocalStateDao_Impl localDao = this.dao;
        switch (classId) {
            case 0:
                // Insert: id, hash, initialPosition
                SharedSQLiteStatement insertStatement = localDao.insertStatement;
                SupportSQLiteStatement boundInsert = insertStatement.acquire();
                // A null id or initialPosition is bound as SQL NULL instead of a string.
                if (firstText == null) {
                    boundInsert.bindNull(1);
                } else {
                    boundInsert.bindString(1, firstText);
                }
                boundInsert.bindLong(2, hashValue);
                if (lastText == null) {
                    boundInsert.bindNull(3);
                } else {
                    boundInsert.bindString(3, lastText);
                }
                RoomDatabase roomDatabase = localDao.database;
                // The transaction opens after binding. If executeInsert throws,
                // setTransactionSuccessful is skipped, endTransaction rolls back, and finally
                // still releases the statement.
                roomDatabase.beginTransaction();
                try {
                    boundInsert.executeInsert();
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                    insertStatement.release(boundInsert);
                }
            default:
                // Update: initialPosition, then id and hash in the WHERE clause
                SharedSQLiteStatement updateStatement = localDao.updateStatement;
                SupportSQLiteStatement boundUpdate = updateStatement.acquire();
                if (lastText == null) {
                    boundUpdate.bindNull(1);
                } else {
                    boundUpdate.bindString(1, lastText);
                }
                if (firstText == null) {
                    boundUpdate.bindNull(2);
                } else {
                    boundUpdate.bindString(2, firstText);
                }
                boundUpdate.bindLong(3, hashValue);
                RoomDatabase roomDatabase2 = localDao.database;
                roomDatabase2.beginTransaction();
                try {
                    // The affected-row count is discarded, so an update that matches no row still
                    // returns Unit without error.
                    boundUpdate.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                    updateStatement.release(boundUpdate);
                }
        }
    }

    @Override
    public final Object call() {
        // Both modes call execute, which switches on the mode itself.
        switch (this.$r8$classId) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }

    /**
     * Update-mode constructor; its signature takes hash before id.
     */
    public BookReaderLocalStateSaveTask(BookReaderLocalStateDao_Impl dao, long hash, String id, String initialPosition) {
        this.$r8$classId = 1;
        this.dao = dao;
        this.hash = hash;
        this.id = id;
        this.initialPosition = initialPosition;
    }
}
