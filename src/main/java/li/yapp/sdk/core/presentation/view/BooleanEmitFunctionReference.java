/*
 * Wraps MutableStateFlow.emit as a two-argument Kotlin function so that a Boolean value and a
 * continuation can be emitted into the flow given to the constructor. The switch has only a
 * default branch, so every variant value takes the same path.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BooleanEmitFunctionReference extends FunctionReferenceImpl implements Function2 {

    public final int variant;

    public BooleanEmitFunctionReference(int variant, MutableStateFlow flow) {
        // The constructor hands the flow to FunctionReferenceImpl as the bound receiver, with the
        // name and JVM signature of emit.
        super(2, flow, MutableStateFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        MutableStateFlow flowImpl;
        Boolean b = (Boolean) value;
        switch (this.variant) {
            default: {
                // Unboxing here throws NullPointerException for a null value, before anything is
                // emitted.
                b.booleanValue();
                flowImpl = (MutableStateFlow) this.Y;
                flowImpl.emit(b, (Continuation) continuationArg);
                return Unit.INSTANCE;
            }
        }
    }
}
