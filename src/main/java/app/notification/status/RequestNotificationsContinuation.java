/*
 * Resume frame for NotificationRemoteDataSource.requestNotifications: it stores the resumed value,
 * flags its label and calls requestNotifications again, passing itself.
 */
package app.notification.status;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;

public final class RequestNotificationsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationRemoteDataSource remoteSource;

    public RequestNotificationsContinuation(NotificationRemoteDataSource notificationRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.remoteSource = notificationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed frame.
        this.label |= Integer.MIN_VALUE;
        // Passes back the method's return, suspension marker or value, without wrapping it.
        return this.remoteSource.requestNotifications(this);
    }
}
