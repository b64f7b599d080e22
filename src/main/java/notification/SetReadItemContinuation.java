/*
 * Holds the suspended state of the read-notification repository's setReadItem call, so it can be
 * resumed after suspending.
 */
package notification;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;

public final class SetReadItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReadNotificationRepository repository;

    public SetReadItemContinuation(ReadNotificationRepository readNotificationRepository, Continuation continuation) {
        super(continuation);
        this.repository = readNotificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells setReadItem that it is being resumed, so it reuses this
        // continuation and its stored result.
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.setReadItem_gIAlu_s(null, this);
        // Returns the suspension marker untouched, or wraps a completed value in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
