/*
 * Continuation that resumes YLPrSearchUseCase.saveHistory. It records the result, sets the sign
 * bit of resultFlags and calls saveHistory again with itself.
 */
package news.pr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

public final class PrSearchSaveHistoryCont extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final YLPrSearchUseCase useCase;

    public PrSearchSaveHistoryCont(YLPrSearchUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Four null arguments plus this continuation are passed, and the return value comes back
        // without Result wrapping.
        return this.useCase.saveHistory(null, null, null, null, this);
    }
}
