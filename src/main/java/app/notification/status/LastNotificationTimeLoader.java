/*
 * Coroutine body that reads the last notification time stored for one NotificationItem from the
 * data source's default manager. It tries two preference ids under the same preference type.
 * create builds a new instance with the same data source and item, and invoke runs the body
 * directly.
 */
package app.notification.status;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LastNotificationTimeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadNotificationLocalDataSource dataSource;

    public final NotificationItem item;

    public LastNotificationTimeLoader(Continuation continuation, ReadNotificationLocalDataSource readNotificationLocalDataSource, NotificationItem notificationItem) {
        super(2, continuation);
        this.dataSource = readNotificationLocalDataSource;
        this.item = notificationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LastNotificationTimeLoader(continuation, this.dataSource, this.item);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LastNotificationTimeLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        // The V2 preference id is read first; the V1 id is the fallback.
        long lastNotificationTime = this.dataSource.defaultManager.getLastNotificationTime(ReadNotificationLocalDataSource._access$getPreferenceType(this.dataSource, this.item), ReadNotificationLocalDataSource._access$getPreferenceIdV2(this.dataSource, this.item));
        // Only a positive time counts as found; zero or a negative value falls through to the
        // second lookup.
        if (lastNotificationTime > 0) {
            return new Long(lastNotificationTime);
        }
        // Example: if the first lookup gives 0 and this one gives 1700, 1700 is returned; if both
        // give 0, the result is 0.
        return new Long(this.dataSource.defaultManager.getLastNotificationTime(ReadNotificationLocalDataSource._access$getPreferenceType(this.dataSource, this.item), ReadNotificationLocalDataSource._access$getPreferenceIdV1(this.dataSource, this.item)));
    }
}
