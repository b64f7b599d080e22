/*
 * Resumption frame for SplashViewModel.prepareLaunch, holding a saved model, a saved flag, the
 * latest result and a state label. Resuming stores the result, sets label's sign bit and calls
 * prepareLaunch again with this frame.
 */
package app.lanvenix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;

public final class SplashContinuation extends ContinuationImpl {
    public SplashViewModel savedModel;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SplashViewModel model;

    public SplashContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.model = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.prepareLaunch(this);
    }
}
