/*
 * Continuation that resumes YLPrSearchUseCase's reloadData call. It stores the incoming result,
 * sets the sign bit of resultFlags and re-enters reloadData with two nulls and itself as
 * continuation.
 */
package news.pr;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrSearchReloadCont extends ContinuationImpl {
    /**
     * Fields for a use case and a cell callback; invokeSuspend neither reads nor writes them.
     */
    public YLPrSearchUseCase savedUseCase;
    public YLPrSearchCell.Callback savedCallback;
    public Object result;
    public int resultFlags;
    public final YLPrSearchUseCase useCase;

    public PrSearchReloadCont(YLPrSearchUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object objReloadData_0E7RQCE = this.useCase.reloadData_0E7RQCE(null, null, this);
        // The suspended marker passes through unwrapped, and a completed value becomes a Result.
        return objReloadData_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? objReloadData_0E7RQCE : new Result(objReloadData_0E7RQCE);
    }
}
