/*
 * Runs a prepared Room query against the news search history database and turns the cursor into a
 * result, as a Callable. Mode 1 returns column 0 of the first row as an Integer, or 0 when there
 * are no rows. Every other mode maps each row to a NewsSearchHistory built from the id, url,
 * title, image_url and link columns. Each path closes the cursor and then releases the
 * RoomSQLiteQuery in finally.
 */
package news2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import li.yapp.sdk.features.news.data.db.NewsSearchHistory;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;

import androidx.room.util.DBUtil;

public final class NewsSearchHistoryQuery implements Callable {
    public final int $r8$classId;
    public final NewsSearchHistoryDao_Impl dao;
    /**
     * The query this task runs; each path releases it in finally after closing the cursor.
     */
    public final RoomSQLiteQuery statement;

    public NewsSearchHistoryQuery(NewsSearchHistoryDao_Impl dao, RoomSQLiteQuery statement, int classId) {
        this.$r8$classId = classId;
        this.dao = dao;
        this.statement = statement;
    }

    public final ArrayList queryHistory() {
        String url;
        String title;
        String imageUrl;
        String link;
        switch (this.$r8$classId) {
            case 0:
                RoomDatabase roomDatabase = this.dao.__db;
                RoomSQLiteQuery query = this.statement;
                // false tells DBUtil.query not to copy the cursor, and null supplies no
                // cancellation signal.
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws IllegalArgumentException, and finally still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    // getCount only pre-sizes the list; an empty result gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read with no null check, while each of the four text columns maps
                        // SQL NULL to a Java null.
                        int id = cursor.getInt(idIndex);
                        if (cursor.isNull(urlIndex)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIndex);
                        }
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(imageUrlIndex)) {
                            imageUrl = null;
                        } else {
                            imageUrl = cursor.getString(imageUrlIndex);
                        }
                        if (cursor.isNull(linkIndex)) {
                            link = null;
                        } else {
                            link = cursor.getString(linkIndex);
                        }
                        // Rows are appended in cursor order, so the list keeps whatever order the
                        // query defines.
                        arrayList.add(new NewsSearchHistory(id, url, title, imageUrl, link));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released.
                    cursor.close();
                    query.release();
                }
            default:
                RoomDatabase roomDatabase2 = this.dao.__db;
                RoomSQLiteQuery query2 = this.statement;
                // Same mapping as above; call reaches it for any mode other than 0 and 1.
                Cursor cursor2 = DBUtil.query(roomDatabase2, query2, false, null);
                try {
                    int idIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int urlIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "url");
                    int titleIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
                    int imageUrlIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "image_url");
                    int linkIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "link");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        int id2 = cursor2.getInt(idIndex2);
                        if (cursor2.isNull(urlIndex2)) {
                            url = null;
                        } else {
                            url = cursor2.getString(urlIndex2);
                        }
                        if (cursor2.isNull(titleIndex2)) {
                            title = null;
                        } else {
                            title = cursor2.getString(titleIndex2);
                        }
                        if (cursor2.isNull(imageUrlIndex2)) {
                            imageUrl = null;
                        } else {
                            imageUrl = cursor2.getString(imageUrlIndex2);
                        }
                        if (cursor2.isNull(linkIndex2)) {
                            link = null;
                        } else {
                            link = cursor2.getString(linkIndex2);
                        }
                        arrayList2.add(new NewsSearchHistory(id2, url, title, imageUrl, link));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    query2.release();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                return queryHistory();
            case 1:
                RoomDatabase roomDatabase = this.dao.__db;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    // An empty result makes moveToFirst false and returns 0; otherwise only column
                    // 0 of the first row is read, so a first row of 12 returns 12.
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    // Boxed to an Integer, matching the type returned when a row exists.
                    return 0;
                } finally {
                    cursor.close();
                    query.release();
                }
            default:
                return queryHistory();
        }
    }
}
