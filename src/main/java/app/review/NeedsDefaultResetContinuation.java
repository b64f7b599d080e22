/*
 * Resumes BillingUseCase.needsDefaultResetIfNotPurchased_gIAlu_s after a suspension and boxes its
 * finished outcome in kotlin.Result, while a COROUTINE_SUSPENDED return passes straight through.
 */
package app.review;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

public final class NeedsDefaultResetContinuation extends ContinuationImpl {
    /**
     * savedUseCase and savedArgument are never set in this class; they are public slots the
     * re-entered method can use to keep a use case and a string across suspension.
     */
    public BillingUseCase savedUseCase;
    public String savedArgument;
    public int label;
    public Object result;
    public final BillingUseCase useCase;

    public NeedsDefaultResetContinuation(BillingUseCase billingUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.needsDefaultResetIfNotPurchased_gIAlu_s(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
