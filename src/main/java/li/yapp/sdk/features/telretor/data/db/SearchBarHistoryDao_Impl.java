/*
 * Runs the search-bar history reads and writes against a Room database as suspend calls. The
 * constructor builds the insert adapter, a delete adapter and two shared statements once. The
 * write methods pass a callable to CoroutinesRoom.execute inside a transaction. The reads bind
 * their arguments to a pooled RoomSQLiteQuery and run it outside a transaction, with a
 * cancellation signal. Each callable receives this DAO, which gives it access to the adapters and
 * statements held in its fields.
 */
package li.yapp.sdk.features.telretor.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.searchhistory.SearchHistoryClear;
import app.searchhistory.SearchHistoryDeleteAdapter;
import app.searchhistory.SearchHistoryQuery;
import app.searchhistory.SearchHistoryTrimmer;
import app.searchhistory.SearchHistoryWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SearchBarHistoryDao (table search_bar_history). The statements and
 * callables are the shared ones of app.searchhistory, picked by their kind.
 */
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<SearchBarHistory> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<SearchBarHistory> deletionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteOldestStatement;

  @SuppressWarnings("unchecked")
  public SearchBarHistoryDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SearchBarHistory>(database) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 leaves the choice of id to the
        // table, while any other id is stored as given. On a constraint conflict the statement
        // aborts and raises an error rather than replacing the row.
        return "INSERT OR ABORT INTO `search_bar_history` (`id`,`url`,`keyword`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SearchBarHistory entity) {
        // The binding order must follow the column list: id, url and keyword go to placeholders 1,
        // 2 and 3.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getKeyword());
      }
    };
    this.deletionAdapter = new SearchHistoryDeleteAdapter(this, database, 0);
    this.deleteAllStatement = new SearchHistoryTrimmer(database, 1);
    this.deleteOldestStatement = new SearchHistoryTrimmer(database, 0);
  }

  @Override
  public Object insert(final SearchBarHistory searchBarHistory, final Continuation<? super Unit> continuation) {
    // true runs the write inside a transaction. The returned Object is either the result or the
    // coroutine suspension marker, following the Kotlin suspend calling convention.
    return CoroutinesRoom.execute(database, true, new SearchHistoryWriter(this, searchBarHistory, 0), continuation);
  }

  @Override
  public Object delete(final SearchBarHistory searchBarHistory, final Continuation<? super Unit> continuation) {
    // This differs from insert only in the kind passed to SearchHistoryWriter.
    return CoroutinesRoom.execute(database, true, new SearchHistoryWriter(this, searchBarHistory, 1), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // deleteAll and deleteOldest differ only in the kind passed to SearchHistoryClear, 0 and 1
    // respectively.
    return CoroutinesRoom.execute(database, true, new SearchHistoryClear(this, 0), continuation);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new SearchHistoryClear(this, 1), continuation);
  }

  @Override
  public Object getAllByUrl(final String url,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    // Rows come back with the highest id first. For example, rows with ids 1, 2 and 3 for the URL
    // are returned as 3, 2, 1.
    final String sql = "SELECT * FROM search_bar_history WHERE url = ? ORDER BY id DESC";
    // The second argument is the placeholder count and must match the number of question marks in
    // the SQL.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    statement.bindString(1, url);
    // This lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal,
        new SearchHistoryQuery(this, statement, 2), continuation);
  }

  @Override
  public Object getAllByUrlAndKeyword(final String url, final String keyword,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    // Both columns must match exactly. A row with the same URL but a different keyword is not
    // returned.
    final String sql = "SELECT * FROM search_bar_history WHERE url = ? AND keyword = ? ORDER BY id DESC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    statement.bindString(1, url);
    statement.bindString(2, keyword);
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal,
        new SearchHistoryQuery(this, statement, 0), continuation);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> continuation) {
    // Counts every row regardless of URL or keyword; an empty table gives 0.
    final String sql = "SELECT count(*) FROM search_bar_history";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal,
        new SearchHistoryQuery(this, statement, 1), continuation);
  }

  /**
   * No type converters are needed, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
