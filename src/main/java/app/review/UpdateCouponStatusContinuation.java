/*
 * Resumes ReviewUseCase.updateCouponStatus after a suspension by storing the delivered value and
 * calling the method again with itself; the return value goes back unchanged.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class UpdateCouponStatusContinuation extends ContinuationImpl {
    public int label;
    /**
     * Value or failure the awaited step resumed with, available after re-entry.
     */
    public Object result;
    public final ReviewUseCase useCase;

    public UpdateCouponStatusContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.updateCouponStatus(null, this);
    }
}
