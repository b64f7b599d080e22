/*
 * Resumes the CMS review setting lookup of a ReviewUseCase through the static accessor
 * _access$cmsReviewSetting_IoAF18A, which takes the use case explicitly, and boxes a finished
 * outcome in kotlin.Result.
 */
package app.review;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class CmsReviewSettingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public CmsReviewSettingContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = ReviewUseCase._access$cmsReviewSetting_IoAF18A(this.useCase, this);
        // COROUTINE_SUSPENDED is returned as is so the caller knows the lookup is still pending;
        // any other value becomes a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
