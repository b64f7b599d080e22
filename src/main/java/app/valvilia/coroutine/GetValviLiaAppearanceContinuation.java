/*
 * Continuation for GetValviLiaAppearanceUseCase.get_0E7RQCE, holding the owning use case, the
 * resume label and the last result. When resumed, invokeSuspend records the result and calls that
 * suspend function again with itself.
 */
package app.valvilia.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;

public final class GetValviLiaAppearanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetValviLiaAppearanceUseCase this$0;

    public GetValviLiaAppearanceContinuation(GetValviLiaAppearanceUseCase getValviLiaAppearanceUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = getValviLiaAppearanceUseCase;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label as a resume and leaves its low bits, which hold the
        // state number, unchanged.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null; a suspended marker goes up unchanged, and any other
        // value is boxed in a Result.
        Object appearance = this.this$0.get_0E7RQCE(null, null, this);
        return appearance == CoroutineSingletons.COROUTINE_SUSPENDED ? appearance : new Result(appearance);
    }
}
