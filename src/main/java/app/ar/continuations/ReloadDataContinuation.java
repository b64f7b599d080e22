/*
 * Resumes a suspended reloadData_0E7RQCE call on the stored repository. invokeSuspend saves the
 * value the coroutine resumed with, flags label, and calls the repository again with this same
 * continuation.
 */
package app.ar.continuations;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;

public final class ReloadDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLARCoreAugmentedImageRepository repository;

    public ReloadDataContinuation(YLARCoreAugmentedImageRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label, which
        // hold the step reached, stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.reloadData_0E7RQCE(null, null, this);
        // Wrap the finished value unless the call suspended
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
