package app.review;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

/**
 * Continuation for sendReviewWithNonAnswer; savedUseCase is retained across a suspension.
 */
public final class SendReviewWithNonAnswerContinuation extends Q9.c_2 {
    public ReviewUseCase savedUseCase;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public SendReviewWithNonAnswerContinuation(ReviewUseCase reviewUseCase, O9.e_2 continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // A null argument on resume; the result returns unwrapped.
        return this.useCase.sendReviewWithNonAnswer(null, this);
    }
}
