/*
 * Combines three boolean values with OR, as a suspend lambda that takes the three values plus a
 * continuation. invoke unboxes the Booleans, stores them on a new instance bound to the given
 * continuation, and runs that instance's body at once. The body never suspends and returns the
 * boxed result.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Coroutine lambda that ORs three boolean flags together.
 */
public final class AnyFlagCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * The arity passed on is 4: the three flags plus the continuation.
     */
    public AnyFlagCombiner(int arity, Continuation completion) {
        super(arity, completion);
    }

    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        boolean first = (Boolean) arg0;
        boolean second = (Boolean) arg1;
        boolean third = (Boolean) arg2;
        Continuation completion = (Continuation) arg3;
        // A new instance per call keeps each invocation's flags off the object that received the
        // call.
        AnyFlagCombiner coroutine = new AnyFlagCombiner(4, completion);
        coroutine.firstFlag = first;
        coroutine.secondFlag = second;
        coroutine.thirdFlag = third;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Example: (false, false, true) gives true; only (false, false, false) gives false.
        return thirdFlag || firstFlag || secondFlag;
    }
}
