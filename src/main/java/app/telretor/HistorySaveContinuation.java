/*
 * Continuation for resuming YLBioUseCase.historySave. It stores the resume value, flags label with
 * the sign bit, and calls historySave again with two null arguments and itself, returning its
 * result.
 */
package app.telretor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.telretor.YLBioUseCase;

public final class HistorySaveContinuation extends ContinuationImpl {
    public final YLBioUseCase useCase;
    public Object result;
    public int label;

    public HistorySaveContinuation(YLBioUseCase yLBioUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = yLBioUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.historySave(null, null, this);
    }
}
