package app.review;

import li.yapp.sdk.core.domain.usecase.BillingUseCase;

/**
 * Continuation for BillingUseCase.subscribe; stores label and result so the use case resumes at
 * the right step.
 */
public final class SubscribeContinuation extends Q9.c_2 {
    public int label;
    public Object result;
    public final BillingUseCase useCase;

    public SubscribeContinuation(BillingUseCase billingUseCase, O9.e_2 continuation) {
        super(continuation);
        this.useCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.subscribe_0E7RQCE(null, null, this);
        // The suspended marker is passed up unchanged; any finished outcome is wrapped in K9.j_2.
        return outcome == P9.a_2.COROUTINE_SUSPENDED ? outcome : new K9.j_2(outcome);
    }
}
