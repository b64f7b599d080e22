/*
 * Coroutine body that maps each notification entry's own id to its database row id, as text, for
 * at most the 200 highest-id rows of the notifications table. Each row's entry column is parsed
 * from JSON as YLNotificationJSON.Entry. Rows with empty JSON, or whose entry has no id, are
 * skipped. The database and cursor are closed on every path.
 */
package app.notification.status;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;
import li.yapp.sdk.model.gson.YLCommonEntry;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;

public final class LoadNotificationIds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeoPushHistoryLocalDataSource dataSource;

    public LoadNotificationIds(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(2, continuation);
        this.dataSource = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNotificationIds(this.dataSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body on a fresh instance with the same data source.
        return ((LoadNotificationIds) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        String tag = GeoPushHistoryLocalDataSource.TAG;
        Map entryIds = new LinkedHashMap();
        YLNotificationLog notificationLog = new YLNotificationLog(this.dataSource.application);
        SQLiteDatabase readableDatabase = notificationLog.getReadableDatabase();
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                // The limit "200" together with id desc reads only the 200 highest row ids; older
                // rows are never mapped.
                Cursor cursor = SQLiteInstrumentation.query(readableDatabase, "notifications", new String[]{"id", "entry"}, null, null, null, null, "id desc", "200");
                if (cursor != null) {
                    Throwable cursorError = null;
                    try {
                        boolean moveToFirst = cursor.moveToFirst();
                        while (moveToFirst) {
                            // The row id is read as an int, so it is turned back into text before
                            // being stored.
                            int i = cursor.getInt(cursor.getColumnIndex("id"));
                            String string = cursor.getString(cursor.getColumnIndex("entry"));
                            // Advancing first means a skipped row still moves the loop on.
                            moveToFirst = cursor.moveToNext();
                            if (string != null && string.length() != 0) {
                                Gson gson = YLGsonUtil.gson();
                                YLCommonEntry entry = !(gson instanceof Gson) ? gson.fromJson(string, YLNotificationJSON.Entry.class) : GsonInstrumentation.fromJson(gson, string, YLNotificationJSON.Entry.class);
                                CharSequence id = entry.id;
                                // An entry whose own id is null or empty is not mapped.
                                if (id != null && id.length() != 0) {
                                    // Example: row id 42 holding an entry with id "abc" adds "abc"
                                    // → "42". Rows come highest id first and put overwrites, so if
                                    // two rows share an entry id, the lower row id is the one
                                    // kept.
                                    entryIds.put(entry.id, new StringBuilder(java.lang.String.valueOf(i)).toString());
                                }
                            }
                        }
                    } catch (Throwable error) {
                        cursorError = error;
                        throw error;
                    } finally {
                        // Closes the cursor, attaching any close failure to an error already
                        // thrown.
                        CloseableKt.closeFinally(cursor, cursorError);
                    }
                }
            } catch (Throwable error) {
                databaseError = error;
                throw error;
            } finally {
                // The database is closed last, in the same way.
                CloseableKt.closeFinally(readableDatabase, databaseError);
            }
        }
        // The map is empty when the database is unavailable or no row qualifies.
        return entryIds;
    }
}
