package li.yapp.sdk.features.telretor.data.db;

import historydb.HistoryClearCallable;
import historydb.HistoryDeletionAdapter;
import historydb.HistoryQueryCallable;
import historydb.HistoryStatement;
import historydb.HistoryWriteCallable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import roomdb.InsertionAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation: writes run through CoroutinesRoom.c and reads through CoroutinesRoom.b,
 * and each returns the suspend result object for the given continuation.
 */
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertionAdapterOfSearchBarHistory;

  public final HistoryDeletionAdapter __deletionAdapterOfSearchBarHistory;

  public final HistoryStatement __preparedStmtOfDeleteAll;

  public final HistoryStatement __preparedStmtOfDeleteOldest;

  // The shared helper classes pick their query or statement by the trailing int.
  public SearchBarHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapters and prepared statements are built once here and reused by every call on this
    // instance.
    this.__insertionAdapterOfSearchBarHistory = new InsertionAdapter(this, __db, 8);
    this.__deletionAdapterOfSearchBarHistory = new HistoryDeletionAdapter(this, __db, 0);
    this.__preparedStmtOfDeleteAll = new HistoryStatement(__db, 0);
    this.__preparedStmtOfDeleteOldest = new HistoryStatement(__db, 1);
  }

  @Override
  public Object insert(final SearchBarHistory history, final Continuation<? super Unit> continuation) {
    // Same callable class as delete; the trailing 0 picks insert and 1 picks delete, so the two
    // must not be swapped.
    final HistoryWriteCallable callable = new HistoryWriteCallable(this, history, 0);
    return CoroutinesRoom.c(__db, callable, continuation);
  }

  @Override
  public Object delete(final SearchBarHistory history, final Continuation<? super Unit> continuation) {
    final HistoryWriteCallable callable = new HistoryWriteCallable(this, history, 1);
    return CoroutinesRoom.c(__db, callable, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The trailing int selects the statement: 1 runs the delete-all path and 0 the delete-oldest
    // path, the reverse of the field order above.
    final HistoryClearCallable callable = new HistoryClearCallable(this, 1);
    return CoroutinesRoom.c(__db, callable, continuation);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> continuation) {
    final HistoryClearCallable callable = new HistoryClearCallable(this, 0);
    return CoroutinesRoom.c(__db, callable, continuation);
  }

  @Override
  public Object getAllByUrl(final String url,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    // Newest entries come first, ordered by id rather than by time. A null url is bound as NULL,
    // and "url = NULL" matches no rows, so the list is empty.
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url = ? ORDER BY id DESC";
    // The first argument is the number of bind slots and must equal the count of "?" in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // A fresh signal for each call lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final HistoryQueryCallable callable = new HistoryQueryCallable(this, _statement, 2);
    return CoroutinesRoom.b(__db, _cancellationSignal, callable, continuation);
  }

  @Override
  public Object getAllByUrlAndKeyword(final String url, final String keyword,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    // No ORDER BY here, so row order is not defined; callers should only test whether rows exist
    // or count them.
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url = ? AND keyword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(2, _sql);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final HistoryQueryCallable callable = new HistoryQueryCallable(this, _statement, 0);
    return CoroutinesRoom.b(__db, _cancellationSignal, callable, continuation);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> continuation) {
    // Counts every row whatever its url, so a limit based on it applies across all urls.
    final String _sql = "SELECT Count(*) FROM SearchBarHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final HistoryQueryCallable callable = new HistoryQueryCallable(this, _statement, 1);
    return CoroutinesRoom.b(__db, _cancellationSignal, callable, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
