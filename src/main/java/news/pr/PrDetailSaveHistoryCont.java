/*
 * Continuation that resumes YLPrDetailUseCase.historySave. It records the result, sets the sign
 * bit of resultFlags and calls historySave again with itself.
 */
package news.pr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase;

public final class PrDetailSaveHistoryCont extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrDetailUseCase useCase;

    public PrDetailSaveHistoryCont(YLPrDetailUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // The return value passes back unwrapped, suspended marker included, unlike the reload and
        // like continuations.
        return this.useCase.historySave(null, null, this);
    }
}
