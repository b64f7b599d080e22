/*
 * Holds the resume state of a suspending call to YLTelreTorUseCase.saveHistory, and on resumption
 * calls that method again with itself as the continuation.
 */
package app.dalmevia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase;

public final class SaveHistoryContinuation extends ContinuationImpl {
    public final YLTelreTorUseCase useCase;
    public Object result;
    public int label;
    public SaveHistoryContinuation(YLTelreTorUseCase yLTelreTorUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = yLTelreTorUseCase;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Unlike its siblings, this returns the call's result directly without wrapping it in
        // kotlin.Result.
        return useCase.saveHistory(null, null, this);
    }
}
