/*
 * Resumption frame for SplashViewModel's suspending activation_gIAlu_s call, holding a saved
 * model, a saved string, the latest result and a state label. Resuming stores the result, sets
 * label's sign bit and calls again with this frame.
 */
package app.lanvenix;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;

public final class SplashActivationContinuation extends ContinuationImpl {
    public SplashViewModel savedModel;
    public String savedText;
    public Object result;
    public int label;
    public final SplashViewModel model;

    public SplashActivationContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.model = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.model.activation_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller suspends, and any other
        // outcome is boxed in a kotlin Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
