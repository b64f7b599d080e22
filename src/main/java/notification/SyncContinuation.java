/*
 * Holds the suspended state of the notification repository's sync call. The spill and list fields
 * keep local values across its suspension points, and each resume re-enters sync with this object.
 */
package notification;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class SyncContinuation extends ContinuationImpl {
    public Object firstSpill;
    public Object secondSpill;
    public Object thirdSpill;
    public List firstList;
    public List secondList;
    public Object result;
    public int label;
    public final NotificationRepository repository;

    public SyncContinuation(NotificationRepository notificationRepository, Continuation continuation) {
        super(continuation);
        this.repository = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set just above lets sync recognise this continuation as a resume, so it
        // restores the spilled fields rather than starting over.
        Object value = this.repository.sync_IoAF18A(this);
        // Passes the suspension marker straight up and wraps any finished value in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
