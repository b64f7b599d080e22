/*
 * Holds the resume state of a suspending call to YLAuthRepository.reloadData_IoAF18A, and on
 * resumption calls that method again with itself as the continuation.
 */
package app.auth3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.auth.data.YLAuthRepository;

public final class ReloadDataContinuation extends ContinuationImpl {
    public final YLAuthRepository repository;
    public Object result;
    public YLAuthRepository savedRepository;
    public int label;
    public ReloadDataContinuation(YLAuthRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this continuation as one being resumed rather than a
        // fresh call.
        label |= Integer.MIN_VALUE;
        Object reloadData = repository.reloadData_IoAF18A(this);
        if (reloadData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return reloadData;
        }
        // A finished value is wrapped in kotlin.Result, while the suspended marker is passed up
        // unwrapped so the caller suspends as well.
        return new Result(reloadData);
    }
}
