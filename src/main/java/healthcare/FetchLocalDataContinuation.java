/*
 * Suspension state for the use case's fetchLocalData call. It keeps the use case and the resumed
 * value across suspension, then re-enters the call to finish it.
 */
package healthcare;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;

public final class FetchLocalDataContinuation extends ContinuationImpl {
    public HealthCareUseCase savedUseCase;
    public Object result;
    public int label;
    public final HealthCareUseCase useCase;

    public FetchLocalDataContinuation(HealthCareUseCase healthCareUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = healthCareUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so re-entry continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.fetchLocalData_0E7RQCE(null, 0, this);
        // A finished outcome is wrapped in kotlin.Result; COROUTINE_SUSPENDED is returned bare so
        // the caller knows to wait.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
