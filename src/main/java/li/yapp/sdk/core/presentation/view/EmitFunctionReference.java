/*
 * Function-reference wrapper around MutableStateFlow.emit whose emitted values are two-argument
 * functions. invoke casts its arguments, emits the function with the caller's continuation and
 * returns Unit.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function2 {

    /**
     * Every argument goes unchanged to FunctionReferenceImpl, so the caller chooses the arity,
     * bound receiver, name, signature and flags.
     */
    public EmitFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        Function2 function = (Function2) value;
        Continuation continuation = (Continuation) continuationArg;
        MutableStateFlow flow = (MutableStateFlow) this.Y;
        MutableStateFlow flowImpl = (MutableStateFlow) flow;
        flowImpl.emit(function, continuation);
        return Unit.INSTANCE;
    }
}
