package app.review;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

/**
 * Continuation for inactivateReviewRequestFlag; label and result hold the resume position.
 */
public final class InactivateReviewRequestFlagContinuation extends Q9.c_2 {
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public InactivateReviewRequestFlagContinuation(ReviewUseCase reviewUseCase, O9.e_2 continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The use case's return value passes straight through.
        return this.useCase.inactivateReviewRequestFlag(this);
    }
}
