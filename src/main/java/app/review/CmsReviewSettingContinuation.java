package app.review;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

/**
 * Continuation for the cmsReviewSetting helper, reached through its static access method.
 */
public final class CmsReviewSettingContinuation extends Q9.c_2 {
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public CmsReviewSettingContinuation(ReviewUseCase reviewUseCase, O9.e_2 continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = ReviewUseCase._access$cmsReviewSetting_IoAF18A(this.useCase, this);
        // A suspended marker goes back unchanged; a finished value is wrapped in K9.j_2.
        return outcome == P9.a_2.COROUTINE_SUSPENDED ? outcome : new K9.j_2(outcome);
    }
}
