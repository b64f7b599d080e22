/*
 * Runs a prepared Room query as a Callable and turns the cursor into a result chosen by kind. Kind
 * 1 returns a single Integer read from the first cell; kind 0 and any other value go through
 * query(), which builds a list of SearchBarHistory rows. Either path closes the cursor and
 * releases the RoomSQLiteQuery when done, so an instance is meant to run once.
 */
package app.searchhistory;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import li.yapp.sdk.features.telretor.data.db.SearchBarHistory;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao_Impl;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class SearchHistoryQuery implements Callable {

    public final SearchBarHistoryDao_Impl database;

    public final RoomSQLiteQuery statement;

    /**
     * 1 selects the single-integer result in call(); every other value selects the row list.
     */
    public final int kind;

    public SearchHistoryQuery(SearchBarHistoryDao_Impl dao, RoomSQLiteQuery query, int index) {
        this.kind = index;
        this.database = dao;
        this.statement = query;
    }

    /**
     * Both branches are identical, so the list is built the same way for every kind that reaches
     * here.
     */
    public final ArrayList query() {
        RoomSQLiteQuery callable = this.statement;
        switch (this.kind) {
            case 0:
                Cursor bread = DBUtil.query(this.database.database, callable, false);
                try {
                    // Columns are looked up by name, so the query must return id, url and keyword
                    // in any order; a missing column throws before any row is read.
                    int id = CursorUtil.getColumnIndexOrThrow(bread, "id");
                    int url = CursorUtil.getColumnIndexOrThrow(bread, "url");
                    int keyword = CursorUtil.getColumnIndexOrThrow(bread, "keyword");
                    // Capacity is the row count, so an empty result gives an empty list rather
                    // than null.
                    ArrayList result = new ArrayList(bread.getCount());
                    while (bread.moveToNext()) {
                        int rowId = bread.getInt(id);
                        String keywordValue = null;
                        // url and keyword are nullable columns; a NULL cell becomes a null field
                        // in SearchBarHistory instead of an error.
                        String urlValue = bread.isNull(url) ? null : bread.getString(url);
                        if (!bread.isNull(keyword)) {
                            keywordValue = bread.getString(keyword);
                        }
                        result.add(new SearchBarHistory(rowId, urlValue, keywordValue));
                    }
                    // Cursor and query are released on the success path here and on the failure
                    // path in the catch, which rethrows the original error unchanged.
                    bread.close();
                    callable.release();
                    return result;
                } catch (Throwable throwable) {
                    bread.close();
                    callable.release();
                    throw throwable;
                }
            default:
                Cursor bread2 = DBUtil.query(this.database.database, callable, false);
                try {
                    int id2 = CursorUtil.getColumnIndexOrThrow(bread2, "id");
                    int url2 = CursorUtil.getColumnIndexOrThrow(bread2, "url");
                    int keyword2 = CursorUtil.getColumnIndexOrThrow(bread2, "keyword");
                    ArrayList result2 = new ArrayList(bread2.getCount());
                    while (bread2.moveToNext()) {
                        int rowId2 = bread2.getInt(id2);
                        String keywordValue2 = null;
                        String urlValue2 = bread2.isNull(url2) ? null : bread2.getString(url2);
                        if (!bread2.isNull(keyword2)) {
                            keywordValue2 = bread2.getString(keyword2);
                        }
                        result2.add(new SearchBarHistory(rowId2, urlValue2, keywordValue2));
                    }
                    bread2.close();
                    callable.release();
                    return result2;
                } catch (Throwable throwable2) {
                    bread2.close();
                    callable.release();
                    throw throwable2;
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery callable = this.statement;
        switch (this.kind) {
            case 1:
                Cursor bread = DBUtil.query(this.database.database, callable, false);
                try {
                    int count = 0;
                    // Defaults to 0, so a result with no rows counts as zero rather than null.
                    Integer result = 0;
                    if (bread.moveToFirst()) {
                        // Only the first column of the first row is read; further columns and rows
                        // are ignored, e.g. a single row holding 3 yields Integer 3.
                        count = bread.getInt(0);
                        result = Integer.valueOf(count);
                    }
                    return result;
                } finally {
                    bread.close();
                    callable.release();
                }
            case 0:
                return query();
            default:
                return query();
        }
    }
}
