/*
 * Resumes ReviewUseCase.updateActiveTrigger after a suspension; invokeSuspend records the
 * delivered value and re-enters the method with itself, returning its result unwrapped.
 */
package app.review;

import java.util.Calendar;
import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class ReviewActiveStatusContinuation extends ContinuationImpl {
    /**
     * savedUseCase, savedActive, savedDate and savedCalendar are not written in this class; they
     * give the re-entered method public slots for a use case, a ReviewTrigger.Active, a Date and a
     * Calendar across suspension points.
     */
    public ReviewUseCase savedUseCase;
    public ReviewTrigger.Active savedActive;
    public Date savedDate;
    public Calendar savedCalendar;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public ReviewActiveStatusContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.updateActiveTrigger(null, this);
    }
}
