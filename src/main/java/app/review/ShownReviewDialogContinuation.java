/*
 * Resumes ReviewUseCase.shownReviewDialog after a suspension by recording the delivered value and
 * calling the method again with itself; its return value passes back unchanged.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class ShownReviewDialogContinuation extends ContinuationImpl {
    public ReviewUseCase savedUseCase;
    /**
     * State index for the re-entered method; only its sign bit is touched in this class.
     */
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public ShownReviewDialogContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.shownReviewDialog(null, this);
    }
}
