/*
 * Coroutine body that deletes rows from the notifications table of a YLNotificationLog database,
 * one delete per id in the given set, matched on the id column. create copies the data source and
 * id set into a fresh instance for each run. invoke runs that body at once and reports TRUE.
 */
package app.notification.status;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;

public final class DeleteNotificationsById extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeoPushHistoryLocalDataSource dataSource;

    public final Set ids;

    public DeleteNotificationsById(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Set set, Continuation continuation) {
        super(2, continuation);
        this.ids = set;
        this.dataSource = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteNotificationsById(this.dataSource, this.ids, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((DeleteNotificationsById) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body was resumed with is a failed Result.
        ResultKt.throwOnFailure(obj);
        String tag = GeoPushHistoryLocalDataSource.TAG;
        Objects.toString(this.ids);
        YLNotificationLog notificationLog = new YLNotificationLog(this.dataSource.application);
        SQLiteDatabase readableDatabase = notificationLog.getReadableDatabase();
        // If no database is returned, nothing is deleted, yet TRUE is still reported.
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                for (Object id : this.ids) {
                    // Each id must be a String; an element of another type throws
                    // ClassCastException, and the deletes already done stay applied.
                    SQLiteInstrumentation.delete(readableDatabase, "notifications", "id = ?", new String[]{(String) id});
                }
            } catch (Throwable error) {
                databaseError = error;
                throw error;
            } finally {
                // Closes the database on both paths; a close failure is attached to any error
                // already thrown.
                CloseableKt.closeFinally(readableDatabase, databaseError);
            }
        }
        return Boolean.TRUE;
    }
}
