/*
 * Implements the barcode scan history DAO on Room over the BarcodeReaderHistory table, whose rows
 * hold an int id and nullable completion and result strings. Writes run inside an explicit
 * transaction through CoroutinesRoom. Reads run as cancellable queries that return rows with the
 * highest id first. The constructor prepares reusable delete statements once. The delete methods
 * borrow them with acquire and return them with release in a finally block, so a failure never
 * leaves a statement checked out.
 */
package li.yapp.sdk.model.database;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<YLBarcodeReaderHistory> __insertionAdapterOfYLBarcodeReaderHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BarcodeReaderHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYLBarcodeReaderHistory = new EntityInsertionAdapter<YLBarcodeReaderHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so an unsaved entity is not stored with id 0,
        // while a nonzero id such as 7 is written as 7. OR ABORT makes a constraint conflict, such
        // as an existing id, fail this insert with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `BarcodeReaderHistory` (`id`,`completion`,`result`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YLBarcodeReaderHistory value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings go through bindNull, because bindString does not accept null.
        if (value.getCompletion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompletion());
        }
        if (value.getResult() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResult());
        }
      }
    };
    // A shared statement is compiled once. acquire returns the cached copy when it is free and a
    // new one when it is not.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BarcodeReaderHistory";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BarcodeReaderHistory WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object save(final YLBarcodeReaderHistory data, final Continuation<? super Unit> continuation) {
    // The true flag marks a write that needs a transaction. Room runs it on its transaction
    // executor unless the caller is already inside one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
        // endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfYLBarcodeReaderHistory.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is held from before the transaction until after it ends, so no other
        // caller can rebind it while it executes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The statement has no WHERE clause, so every history row is removed. The count of
          // deleted rows is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The int id is widened to long. For example, 12 deletes the row with id 12, and an id
        // with no row deletes nothing without error.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final String completion,
      final Continuation<? super List<YLBarcodeReaderHistory>> continuation) {
    // SQL equality never matches NULL, so passing a null completion returns an empty list, not the
    // rows whose completion is NULL.
    final String _sql = "SELECT * FROM BarcodeReaderHistory WHERE completion = ? ORDER BY id DESC";
    // The second argument is the number of bind slots. The query comes from Room's pool and must
    // be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (completion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, completion);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means a plain read with no transaction. The cancellation signal lets Room stop the
    // query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<YLBarcodeReaderHistory>>() {
      @Override
      public List<YLBarcodeReaderHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved by name once, before the loop. A missing column throws
          // immediately instead of yielding misplaced values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "completion");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          // getCount presizes the list. With no matching rows the result is an empty list, never
          // null.
          final List<YLBarcodeReaderHistory> _result = new ArrayList<YLBarcodeReaderHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final YLBarcodeReaderHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCompletion;
            // Each nullable column is tested with isNull first, so a NULL maps to a Java null.
            if (_cursor.isNull(_cursorIndexOfCompletion)) {
              _tmpCompletion = null;
            } else {
              _tmpCompletion = _cursor.getString(_cursorIndexOfCompletion);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            _item = new YLBarcodeReaderHistory(_tmpId,_tmpCompletion,_tmpResult);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<YLBarcodeReaderHistory>> continuation) {
    // Uses the same mapping as get but with no filter, so the acquired query has zero bind slots.
    final String _sql = "SELECT * FROM BarcodeReaderHistory ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<YLBarcodeReaderHistory>>() {
      @Override
      public List<YLBarcodeReaderHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "completion");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final List<YLBarcodeReaderHistory> _result = new ArrayList<YLBarcodeReaderHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final YLBarcodeReaderHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCompletion;
            if (_cursor.isNull(_cursorIndexOfCompletion)) {
              _tmpCompletion = null;
            } else {
              _tmpCompletion = _cursor.getString(_cursorIndexOfCompletion);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            _item = new YLBarcodeReaderHistory(_tmpId,_tmpCompletion,_tmpResult);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps to an int or a String, which need no
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
