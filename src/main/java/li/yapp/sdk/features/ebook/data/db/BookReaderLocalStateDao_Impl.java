/*
 * Reads and writes rows of the ebook_local_state table through Room for Kotlin suspending callers.
 * The read path binds one id into a SELECT, walks the cursor off the caller's thread, turns each
 * row into a BookReaderLocalState and hands the list back through the continuation. The insert and
 * update paths both wrap their arguments in a BookReaderLocalStateSaveTask and run it inside a
 * transaction. The database and two statement objects are set once in the constructor and kept for
 * the DAO's lifetime.
 */
package li.yapp.sdk.features.ebook.data.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ebook2.BookReaderLocalStateSaveTask;
import ebook2.BookReaderLocalStateStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookReaderLocalStateDao_Impl implements BookReaderLocalStateDao {

    public final RoomDatabase database;

    /**
     * Both statement objects are built over the same database and differ only in the integer
     * constructor argument.
     */
    public final BookReaderLocalStateStatement insertStatement;

    public final BookReaderLocalStateStatement updateStatement;

    public BookReaderLocalStateDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertStatement = new BookReaderLocalStateStatement(roomDatabase, 0);
        this.updateStatement = new BookReaderLocalStateStatement(roomDatabase, 1);
    }

    /**
     * Empty because each column read here maps straight to a String, int or long without a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
    public final Object bookLocalState(String id, Continuation<? super List<BookReaderLocalState>> continuation) {
        // One bind slot for id.
        final RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT * from ebook_local_state where id = ?", 1);
        // A null id is bound as SQL NULL; since id = NULL is never true in SQL, that call returns
        // an empty list rather than failing.
        if (id == null) {
            roomSql.bindNull(1);
        } else {
            roomSql.bindString(1, id);
        }
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read without wrapping it in a transaction; Room executes the callable off
        // the caller's thread and resumes the continuation with the list.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<BookReaderLocalState>>() {
            @Override
            public List<BookReaderLocalState> call() {
                final Cursor cursor = DBUtil.query(database, roomSql, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the column is missing from
                    // the result, and the finally block below still runs.
                    final int indexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
                    final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int indexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
                    final int indexOfInitialPosition = CursorUtil.getColumnIndexOrThrow(cursor, "initialPosition");
                    // Sized to the row count so that, for example, three matching rows fill the
                    // list without it having to grow.
                    final List<BookReaderLocalState> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only id is null-checked; the numeric columns go straight to getInt and
                        // getLong.
                        final String tmpId = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                        result.add(new BookReaderLocalState(
                                cursor.getInt(indexOfLocalId),
                                tmpId,
                                cursor.getLong(indexOfHash),
                                cursor.getInt(indexOfInitialPosition)));
                    }
                    return result;
                } finally {
                    // Runs on both normal return and exceptions, closing the cursor and returning
                    // the RoomSQLiteQuery to Room's shared pool; the query must not be touched
                    // after release.
                    cursor.close();
                    roomSql.release();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
    public final Object insertBookLocalState(String id, long hash, String initialPosition, Continuation<? super Unit> continuation) {
        // true runs the save task inside a database transaction, and the continuation resumes with
        // Unit once it finishes.
        return CoroutinesRoom.execute(this.database, true, new BookReaderLocalStateSaveTask(this, id, hash, initialPosition), continuation);
    }

    @Override // li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
    public final Object updateBookLocalState(String id, long hash, String initialPosition, Continuation<? super Unit> continuation) {
        // Same task class as the insert, but hash is passed before id, so this argument order
        // selects a different constructor of the task.
        return CoroutinesRoom.execute(this.database, true, new BookReaderLocalStateSaveTask(this, hash, id, initialPosition), continuation);
    }
}
