/*
 * Holds the suspended state of a BillingUseCase purchase call; on resume it re-enters buy_0E7RQCE
 * on the same use case with itself as continuation and boxes any finished outcome in
 * kotlin.Result.
 */
package app.review;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

public final class BuyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingUseCase useCase;

    public BuyContinuation(BillingUseCase billingUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.buy_0E7RQCE(null, null, this);
        // Only a completed outcome is boxed; COROUTINE_SUSPENDED must reach the caller unchanged
        // so it knows the purchase is still pending.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
