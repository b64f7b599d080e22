/*
 * Continuation that resumes YLPrSearchUseCase's reloadHistory call. It stores the incoming result,
 * sets the sign bit of resultFlags and calls reloadHistory again with two nulls and itself.
 */
package news.pr;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrSearchReloadHistoryCont extends ContinuationImpl {
    /**
     * Fields for a use case and a cell callback; invokeSuspend neither reads nor writes them.
     */
    public YLPrSearchUseCase savedUseCase;
    public YLPrSearchCell.Callback savedCallback;
    public Object result;
    public int resultFlags;
    public final YLPrSearchUseCase useCase;

    public PrSearchReloadHistoryCont(YLPrSearchUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object objReloadHistory_0E7RQCE = this.useCase.reloadHistory_0E7RQCE(null, null, this);
        // A suspended marker is passed up unchanged, and a finished value is wrapped in a Result.
        return objReloadHistory_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? objReloadHistory_0E7RQCE : new Result(objReloadHistory_0E7RQCE);
    }
}
