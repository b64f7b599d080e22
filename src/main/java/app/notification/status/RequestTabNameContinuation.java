/*
 * Resume frame for NotificationRemoteDataSource.requestTabName_gIAlu_s. Each resume records the
 * value, flags its label and re-enters the method with itself as the continuation.
 */
package app.notification.status;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestTabNameContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationRemoteDataSource remoteSource;

    public RequestTabNameContinuation(NotificationRemoteDataSource notificationRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.remoteSource = notificationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method this is a resumption.
        this.label |= Integer.MIN_VALUE;
        Object requestTabName_gIAlu_s = this.remoteSource.requestTabName_gIAlu_s(null, this);
        // A suspension marker is returned as is so the caller suspends; any other value is wrapped
        // in kotlin.Result.
        if (requestTabName_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestTabName_gIAlu_s;
        }
        return new Result(requestTabName_gIAlu_s);
    }
}
