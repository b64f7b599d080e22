package app.review;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

/**
 * Continuation for sendReview; savedNumber and savedUseCase keep the first argument and owner
 * across suspension.
 */
public final class SendReviewContinuation extends Q9.c_2 {
    public int savedNumber;
    public ReviewUseCase savedUseCase;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public SendReviewContinuation(ReviewUseCase reviewUseCase, O9.e_2 continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The placeholder zero and null are ignored on resume in favour of saved fields.
        return this.useCase.sendReview(0, null, this);
    }
}
