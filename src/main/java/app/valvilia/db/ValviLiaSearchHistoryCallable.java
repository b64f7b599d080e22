/*
 * Callable that wraps a single Room read of search-history rows for a DAO implementation. call
 * delegates to queryHistories, which opens a cursor on the DAO's database, maps each row to an
 * entity and returns the list. The cursor is closed and the query released in a finally block.
 */
package app.valvilia.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;


/**
 * Runs the given Room query and maps each row to an ValviLiaSearchHistory. Both modes run the
 * same mapping.
 */
public final class ValviLiaSearchHistoryCallable implements Callable {
    public final ValviLiaSearchHistoryDao_Impl db;
    public final int mode;
    public final RoomSQLiteQuery query;

    public ValviLiaSearchHistoryCallable(ValviLiaSearchHistoryDao_Impl valviLiaSearchHistoryDao_Impl, RoomSQLiteQuery roomSqlQuery, int i) {
        this.mode = i;
        this.db = valviLiaSearchHistoryDao_Impl;
        this.query = roomSqlQuery;
    }

    /**
     * Returns one entry per cursor row, in cursor order; a query with no rows gives an empty list.
     */
    public final ArrayList queryHistories() {
        switch (this.mode) {
            case 0:
                // Passing false for maybeCopy reads rows straight from the live cursor without
                // first copying them into memory; no cancellation signal is given.
                Cursor cursor1 = DBUtil.query(this.db.database, this.query, false, null);
                try {
                    // Column indexes are resolved once, before iterating. A missing column throws
                    // IllegalArgumentException, and the finally block still closes the cursor and
                    // releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "id");
                    int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "keyword");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "updated_at");
                    // Pre-sized to the row count.
                    ArrayList arrayList = new ArrayList(cursor1.getCount());
                    while (cursor1.moveToNext()) {
                        // Only keyword is null-checked; a NULL keyword becomes a null field.
                        arrayList.add(new ValviLiaSearchHistory(cursor1.getLong(idIndex), cursor1.isNull(keywordIndex) ? null : cursor1.getString(keywordIndex), cursor1.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor1.close();
                    // Release returns the query to Room's shared pool after the cursor is closed,
                    // whether mapping succeeded or threw.
                    this.query.release();
                }
            default:
                Cursor cursor2 = DBUtil.query(this.db.database, this.query, false, null);
                try {
                    int idIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int keywordIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "keyword");
                    int updatedAtIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "updated_at");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(new ValviLiaSearchHistory(cursor2.getLong(idIndex2), cursor2.isNull(keywordIndex2) ? null : cursor2.getString(keywordIndex2), cursor2.getLong(updatedAtIndex2)));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    this.query.release();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return queryHistories();
            default:
                return queryHistories();
        }
    }
}
