/*
 * Resumes ReviewUseCase.buildTriggerLabel after a suspension: invokeSuspend records the delivered
 * value, sets the resume bit in label and re-enters the method with itself, returning its answer
 * unchanged.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class ReviewTriggerTypeContinuation extends ContinuationImpl {
    /**
     * Public slot, unset here, for a ReviewTrigger.Type that must outlive a suspension point.
     */
    public ReviewTrigger.Type savedType;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public ReviewTriggerTypeContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.buildTriggerLabel(null, this);
    }
}
