/*
 * Suspension state for the use case's requestLayout call. It records the resumed value and
 * re-enters the call so that it finishes.
 */
package healthcare;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;

public final class RequestLayoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HealthCareUseCase useCase;

    public RequestLayoutContinuation(HealthCareUseCase healthCareUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = healthCareUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the re-entered call that this is a resumption, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.requestLayout_gIAlu_s(null, this);
        // Only a finished outcome is boxed in kotlin.Result; the suspension marker passes through
        // untouched.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
