/*
 * Resumes BillingUseCase.restore_gIAlu_s, re-entering it with itself as continuation, and boxes
 * its finished outcome in kotlin.Result so callers receive a Result object.
 */
package app.review;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

public final class RestoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingUseCase useCase;

    public RestoreContinuation(BillingUseCase billingUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.restore_gIAlu_s(null, this);
        // The suspended marker is returned untouched; boxing it would hide that the restore has
        // not yet finished.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
