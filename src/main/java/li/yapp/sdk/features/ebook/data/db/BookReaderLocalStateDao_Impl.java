package li.yapp.sdk.features.ebook.data.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ebook2.BookReaderLocalStateSaveTask;
import ebook2.BookReaderLocalStateStatement;

import executor.WrappedCallable;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for per-book reader state; all queries run through CoroutinesRoom so callers suspend
 * instead of blocking.
 */
public final class BookReaderLocalStateDao_Impl implements BookReaderLocalStateDao {

    public final RoomDatabase database;

    public final BookReaderLocalStateStatement insertStatement;

    public final BookReaderLocalStateStatement updateStatement;

    public BookReaderLocalStateDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Both statements share the database; the second argument picks which SQL variant each one
        // prepares, 0 for insert and 1 for update.
        this.insertStatement = new BookReaderLocalStateStatement(roomDatabase, 0);
        this.updateStatement = new BookReaderLocalStateStatement(roomDatabase, 1);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
    public final Object bookLocalState(String id, Continuation<? super List<BookReaderLocalState>> continuation) {
        // One bind slot for id; rows come back newest hash first, so an id with several saved
        // states lists them all, highest hash on top.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.c(1, "SELECT * FROM BookReaderLocalState WHERE id = ? ORDER BY hash DESC");
        // A null id binds SQL NULL, which never equals anything, so the result is an empty list
        // rather than an error.
        if (id == null) {
            roomSql.bindNull(1);
        } else {
            roomSql.bindString(1, id);
        }
        return CoroutinesRoom.b(this.database, new CancellationSignal(), new WrappedCallable(7, this, roomSql), continuation);
    }

    @Override // li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
    public final Object insertBookLocalState(String id, long position, String hash, Continuation<? super Unit> continuation) {
        // Argument order differs from the update call below; the task picks insert or update from
        // which constructor overload is used.
        return CoroutinesRoom.c(this.database, new BookReaderLocalStateSaveTask(this, id, position, hash), continuation);
    }

    @Override // li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
    public final Object updateBookLocalState(String id, long position, String hash, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.database, new BookReaderLocalStateSaveTask(this, position, hash, id), continuation);
    }
}
