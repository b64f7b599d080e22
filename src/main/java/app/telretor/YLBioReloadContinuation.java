/*
 * Continuation for resuming YLBioRepository.reloadData_0E7RQCE. It stores the resume value, flags
 * label with the sign bit, and calls the method again with two nulls and itself.
 */
package app.telretor;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.telretor.YLBioRepository;

public final class YLBioReloadContinuation extends ContinuationImpl {
    public final YLBioRepository repository;
    public Object result;
    public int label;

    public YLBioReloadContinuation(YLBioRepository yLBioRepository, Continuation continuation) {
        super(continuation);
        this.repository = yLBioRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object reloadResult = this.repository.reloadData_0E7RQCE(null, null, this);
        // COROUTINE_SUSPENDED is returned as is. Any other value is wrapped in kotlin.Result.
        return reloadResult == CoroutineSingletons.COROUTINE_SUSPENDED ? reloadResult : new Result(reloadResult);
    }
}
