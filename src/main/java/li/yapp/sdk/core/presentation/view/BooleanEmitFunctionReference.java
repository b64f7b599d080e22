package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import qb.U_2;
import qb.o0_2;

/**
 * Bound emit reference for Boolean values; every variant takes the single default branch.
 */
public final class BooleanEmitFunctionReference extends X9.j_2 implements Function2 {

    public final int variant;

    public BooleanEmitFunctionReference(int variant, o0_2 flow) {
        super(2, flow, U_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        o0_2 flowImpl;
        Boolean b = (Boolean) value;
        switch (this.variant) {
            default: {
                // Unboxing throws NullPointerException on a null value before anything is emitted.
                b.booleanValue();
                flowImpl = (o0_2) ((U_2) this.Y);
                // As in the untyped variant, the emit result is discarded and Unit is always
                // returned.
                flowImpl.emit(b, (Continuation) continuationArg);
                return Unit.INSTANCE;
            }
        }
    }
}
