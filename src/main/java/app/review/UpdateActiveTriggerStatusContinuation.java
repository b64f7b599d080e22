/*
 * Resumes ReviewUseCase.updateActiveTriggerStatus: invokeSuspend keeps the delivered value in
 * result, sets the resume bit in label and re-enters the method with itself, returning its answer
 * unwrapped.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class UpdateActiveTriggerStatusContinuation extends ContinuationImpl {
    /**
     * Public slot, unset here, for a use case kept across suspension.
     */
    public ReviewUseCase savedUseCase;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public UpdateActiveTriggerStatusContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.updateActiveTriggerStatus(this);
    }
}
