/*
 * Keeps the state of ActivationManager.activate across suspensions. The L$ fields carry saved
 * values from one step to the next, label records where to continue, and result receives the value
 * the coroutine is resumed with.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import li.yapp.sdk.core.presentation.ActivationManager;

public final class ActivationContinuation extends ContinuationImpl {
    public ActivationManager L$0;
    public String L$1;
    public String L$2;
    public Ref.ObjectRef L$3;
    public Object result;
    public int label;
    public final ActivationManager manager;

    public ActivationContinuation(ActivationManager activationManager, Continuation continuation) {
        super(continuation);
        this.manager = activationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, so activate, receiving this same
        // object, can continue from the saved step rather than start a new call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.activate(null, this);
    }
}
