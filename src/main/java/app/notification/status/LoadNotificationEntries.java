/*
 * Coroutine body that loads every row of the notifications table into a map from the id column to
 * a parsed notification entry. Each row's entry column is parsed from JSON as
 * YLNotificationJSON.Entry. Its updated_at column, read as an ISO 8601 date, overrides the entry's
 * updated time when a date results. Rows missing either text are skipped, and the database and
 * cursor are closed on every path.
 */
package app.notification.status;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.core.util.YLISO8601Date;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;
import li.yapp.sdk.model.gson.YLCommonEntry;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;

public final class LoadNotificationEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeoPushHistoryLocalDataSource dataSource;

    public LoadNotificationEntries(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(2, continuation);
        this.dataSource = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNotificationEntries(this.dataSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body at once on a fresh instance holding the same data source.
        return ((LoadNotificationEntries) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        // Insertion order is kept, so the map iterates highest id first, matching the query order.
        Map entries = new LinkedHashMap();
        YLNotificationLog notificationLog = new YLNotificationLog(this.dataSource.application);
        SQLiteDatabase readableDatabase = notificationLog.getReadableDatabase();
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                // There is no limit and no filter: every row is read, ordered by id descending.
                Cursor cursor = SQLiteInstrumentation.query(readableDatabase, "notifications", new String[]{"id", "entry", "updated_at"}, null, null, null, null, "id desc");
                if (cursor != null) {
                    Throwable cursorError = null;
                    try {
                        boolean moveToFirst = cursor.moveToFirst();
                        while (moveToFirst) {
                            String string = cursor.getString(cursor.getColumnIndex("id"));
                            String string2 = cursor.getString(cursor.getColumnIndex("entry"));
                            String string3 = cursor.getString(cursor.getColumnIndex("updated_at"));
                            // The cursor advances before the row is checked, so a skipped row
                            // cannot stall the loop.
                            moveToFirst = cursor.moveToNext();
                            // Rows with a null or empty entry or updated_at are left out of the
                            // map.
                            if (string2 != null && string2.length() != 0 && string3 != null && string3.length() != 0) {
                                Gson gson = YLGsonUtil.gson();
                                // Parsed through GsonInstrumentation when the shared Gson is a
                                // Gson instance, otherwise straight through fromJson.
                                YLCommonEntry entry = !(gson instanceof Gson) ? gson.fromJson(string2, YLNotificationJSON.Entry.class) : GsonInstrumentation.fromJson(gson, string2, YLNotificationJSON.Entry.class);
                                Intrinsics.checkNotNull(string3);
                                Date date = YLISO8601Date.Companion.parse(string3).getDate();
                                // When no date results, the entry keeps the updated value from its
                                // JSON.
                                if (date != null) {
                                    entry.setUpdated(date);
                                }
                                Intrinsics.checkNotNull(string);
                                Intrinsics.checkNotNull(entry);
                                // Keyed by the id column as text; a repeated key replaces the
                                // earlier entry.
                                entries.put(string, entry);
                            }
                        }
                    } catch (Throwable error) {
                        cursorError = error;
                        throw error;
                    } finally {
                        // Closes the cursor on both paths, attaching any close failure to an error
                        // already in flight.
                        CloseableKt.closeFinally(cursor, cursorError);
                    }
                }
            } catch (Throwable error) {
                databaseError = error;
                throw error;
            } finally {
                // The database is closed the same way, after the cursor.
                CloseableKt.closeFinally(readableDatabase, databaseError);
            }
        }
        // The map is empty when the database or cursor is unavailable, the table has no rows, or
        // every row was skipped.
        return entries;
    }
}
