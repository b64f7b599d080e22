/*
 * Resumes ReviewUseCase.inactivateReviewRequestFlag: invokeSuspend keeps the delivered value in
 * result, sets the resume bit in label and re-enters the method with itself, returning its result
 * unwrapped.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class InactivateReviewRequestFlagContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    /**
     * The parent continuation passed to super receives the final value once the flag update
     * completes.
     */
    public InactivateReviewRequestFlagContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.inactivateReviewRequestFlag(this);
    }
}
