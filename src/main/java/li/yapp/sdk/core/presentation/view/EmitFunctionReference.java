package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import qb.U_2;
import qb.o0_2;

/**
 * Bound reference to emit on the receiver flow, whose receiver is held in Y; each call forwards
 * the value and continuation to that flow.
 */
public final class EmitFunctionReference extends X9.j_2 implements Function2 {

    public EmitFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        Function2 function = (Function2) value;
        Continuation continuation = (Continuation) continuationArg;
        U_2 flow = (U_2) this.Y;
        o0_2 flowImpl = (o0_2) flow;
        // The result of emit is dropped and Unit is returned, so a suspension signal from emit
        // never reaches the caller.
        flowImpl.emit(function, continuation);
        return Unit.INSTANCE;
    }
}
