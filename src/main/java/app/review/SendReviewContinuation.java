/*
 * Resumes ReviewUseCase.sendReview by storing the delivered value and calling the method again
 * with itself as continuation; the return value goes back unwrapped.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class SendReviewContinuation extends ContinuationImpl {
    /**
     * savedNumber and savedUseCase are public slots, unset here, for an int and a use case kept
     * across suspension.
     */
    public int savedNumber;
    public ReviewUseCase savedUseCase;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public SendReviewContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sendReview(0, null, this);
    }
}
