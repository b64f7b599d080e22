/*
 * Holds the suspended state of ReviewUseCase.checkAndUpdateSetting; on resume it records the
 * incoming value and calls that method again with itself, returning whatever it returns, including
 * COROUTINE_SUSPENDED, without wrapping.
 */
package app.review;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.domain.entity.ReviewDialogType;
import li.yapp.sdk.core.domain.entity.ReviewSetting;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class CheckAndUpdateSettingContinuation extends ContinuationImpl {
    /**
     * The four saved fields are not written in this class; they are public slots the re-entered
     * method can use across suspension points.
     */
    public ReviewUseCase savedUseCase;
    public ReviewSetting savedSetting;
    public ReviewDialogType savedDialogType;
    public List savedItems;
    public int label;
    public Object result;
    public final ReviewUseCase useCase;

    public CheckAndUpdateSettingContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.checkAndUpdateSetting(this);
    }
}
