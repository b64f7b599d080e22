package li.yapp.sdk.features.news.data.db;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import news2.NewsSearchHistoryClearTask;
import news2.NewsSearchHistoryDeleteStatement;
import news2.NewsSearchHistoryQuery;
import news2.NewsSearchHistoryWriteTask;

/**
 * Room DAO implementation of the news search history (table NewsSearchHistory): writes run in a
 * transaction through CoroutinesRoom, reads with a cancellation signal.
 */
public final class NewsSearchHistoryDao_Impl implements NewsSearchHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NewsSearchHistory> __insertionAdapterOfNewsSearchHistory;

  public final EntityDeletionOrUpdateAdapter<NewsSearchHistory> __deletionAdapterOfNewsSearchHistory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOldestQuery;

  public final SharedSQLiteStatement __preparedStmtOfRemoveAllQuery;

  public NewsSearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsSearchHistory = new EntityInsertionAdapter<NewsSearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `NewsSearchHistory` (`id`,`url`,`title`,`image_url`,`link`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull NewsSearchHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getImageURL());
        if (entity.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLink());
        }
      }
    };
    this.__deletionAdapterOfNewsSearchHistory = new EntityDeletionOrUpdateAdapter<NewsSearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `NewsSearchHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull NewsSearchHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOldestQuery = new NewsSearchHistoryDeleteStatement(__db, 0);
    this.__preparedStmtOfRemoveAllQuery = new NewsSearchHistoryDeleteStatement(__db, 1);
  }

  @Override
  public Object getAllByUrl(final String url,
      final Continuation<? super List<NewsSearchHistory>> continuation) {
    final String _sql = "SELECT * FROM NewsSearchHistory WHERE url LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new NewsSearchHistoryQuery(this, _statement, 0), continuation);
  }

  @Override
  public Object getAllByUrlAndTitle(final String url, final String title,
      final Continuation<? super List<NewsSearchHistory>> continuation) {
    final String _sql = "SELECT * FROM NewsSearchHistory WHERE url LIKE '%' || ? || '%' AND title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, url);
    _statement.bindString(2, title);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new NewsSearchHistoryQuery(this, _statement, 2), continuation);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new NewsSearchHistoryClearTask(this, 0), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new NewsSearchHistoryClearTask(this, 1), continuation);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) from NewsSearchHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new NewsSearchHistoryQuery(this, _statement, 1), continuation);
  }

  @Override
  public Object insert(final NewsSearchHistory newsSearchHistory,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new NewsSearchHistoryWriteTask(this, newsSearchHistory, 0), continuation);
  }

  @Override
  public Object delete(final NewsSearchHistory newsSearchHistory,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new NewsSearchHistoryWriteTask(this, newsSearchHistory, 1), continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
