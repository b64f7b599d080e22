/*
 * Resumes ReviewUseCase.updateRequestingTrigger by storing the delivered value in result, setting
 * the resume bit in label and calling the method again with itself; the method's return value goes
 * back unwrapped.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class ReviewTriggerContinuation extends ContinuationImpl {
    /**
     * Public slots, unset here, for a use case and a ReviewTrigger kept across suspension.
     */
    public ReviewUseCase savedUseCase;
    public ReviewTrigger savedTrigger;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public ReviewTriggerContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.updateRequestingTrigger(null, this);
    }
}
