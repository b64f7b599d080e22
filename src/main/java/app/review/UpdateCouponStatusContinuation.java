package app.review;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

/**
 * Continuation for updateCouponStatus; label and result track where the use case resumes.
 */
public final class UpdateCouponStatusContinuation extends Q9.c_2 {
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public UpdateCouponStatusContinuation(ReviewUseCase reviewUseCase, O9.e_2 continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The argument is null on resume; the result passes through unwrapped.
        return this.useCase.updateCouponStatus(null, this);
    }
}
