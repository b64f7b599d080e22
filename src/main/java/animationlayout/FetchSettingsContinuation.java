/*
 * Resumes a suspended call to AnimationLayoutUseCase.fetchSettingsJSON_BWLJW6A. Each invokeSuspend
 * stores the value it was resumed with, flags its label, and calls that method again with itself
 * as the continuation.
 */
package animationlayout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchSettingsContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final AnimationLayoutUseCase animationLayoutUseCase;

    public FetchSettingsContinuation(AnimationLayoutUseCase animationLayoutUseCase, Continuation continuation) {
        super(continuation);
        this.animationLayoutUseCase = animationLayoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so the re-entered method can tell it
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object fetchSettingsJSON_BWLJW6A = this.animationLayoutUseCase.fetchSettingsJSON_BWLJW6A(null, null, null, this);
        // A suspension marker is passed straight up so the caller suspends too; any other value is
        // boxed in kotlin.Result.
        if (fetchSettingsJSON_BWLJW6A == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchSettingsJSON_BWLJW6A;
        }
        return new Result(fetchSettingsJSON_BWLJW6A);
    }
}
