package app.review;

import li.yapp.sdk.core.domain.usecase.BillingUseCase;

/**
 * Continuation for BillingUseCase.buy; holds the resume label and result so the use case can pick
 * up where it suspended.
 */
public final class BuyContinuation extends Q9.c_2 {
    public int label;
    public Object result;
    public final BillingUseCase useCase;

    public BuyContinuation(BillingUseCase billingUseCase, O9.e_2 continuation) {
        super(continuation);
        this.useCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.buy_0E7RQCE(null, null, this);
        // A suspended marker passes through untouched; any other outcome is wrapped in K9.j_2
        // before returning.
        return outcome == P9.a_2.COROUTINE_SUSPENDED ? outcome : new K9.j_2(outcome);
    }
}
