/*
 * Resumes ReviewUseCase.requestingReviewTrigger: each time the awaited step completes,
 * invokeSuspend stores its value, sets the resume bit in label and calls the method again with
 * itself, returning its answer unwrapped.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class RequestingReviewTriggerContinuation extends ContinuationImpl {
    /**
     * Public slots for a value and a ReviewTrigger that can outlive a suspension point; this class
     * does not write them.
     */
    public Object savedValue;
    public ReviewTrigger savedTrigger;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public RequestingReviewTriggerContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.requestingReviewTrigger(this);
    }
}
