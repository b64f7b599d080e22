/*
 * Resumes BillingUseCase.subscribe_0E7RQCE with itself as continuation and boxes a finished
 * outcome in kotlin.Result, while COROUTINE_SUSPENDED is returned as is.
 */
package app.review;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

public final class SubscribeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingUseCase useCase;

    public SubscribeContinuation(BillingUseCase billingUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.subscribe_0E7RQCE(null, null, this);
        // The check against COROUTINE_SUSPENDED must come before boxing, because a boxed marker
        // would not be recognised by the caller as a suspension.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
