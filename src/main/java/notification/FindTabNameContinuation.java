/*
 * Holds the suspended state of the repository's findTabName call, so the call can be resumed after
 * it suspends.
 */
package notification;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class FindTabNameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationRepository repository;

    public FindTabNameContinuation(NotificationRepository notificationRepository, Continuation continuation) {
        super(continuation);
        this.repository = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so the re-entered repository call
        // reuses this continuation instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.findTabName_gIAlu_s(null, this);
        // The suspension marker is passed up unchanged; any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
