/*
 * Continuation for resuming YLBioUseCase.reloadData_BWLJW6A. It stores the resume value, flags
 * label with the sign bit, and calls the method again with null, false, null and itself. L$0, L$1
 * and Z$0 are not written in this file.
 */
package app.telretor;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.telretor.YLBioUseCase;
import li.yapp.sdk.features.telretor.data.YLBioCallback;

public final class ReloadBioDataContinuation extends ContinuationImpl {
    public YLBioUseCase L$0;
    public YLBioCallback L$1;
    public Object result;
    public final YLBioUseCase useCase;
    public int label;
    public boolean Z$0;

    public ReloadBioDataContinuation(YLBioUseCase yLBioUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = yLBioUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object reloadResult = this.useCase.reloadData_BWLJW6A(null, false, null, this);
        // COROUTINE_SUSPENDED passes through as is. Any other result is boxed in kotlin.Result.
        return reloadResult == CoroutineSingletons.COROUTINE_SUSPENDED ? reloadResult : new Result(reloadResult);
    }
}
