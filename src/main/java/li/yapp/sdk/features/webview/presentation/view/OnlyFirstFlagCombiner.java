/*
 * Suspend lambda that takes two booleans and a continuation. invoke unboxes the values onto a new
 * instance bound to that continuation and runs the body directly. The body never suspends and
 * returns a boxed Boolean.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Coroutine lambda that yields true only when the first flag is set and the second is not.
 */
public final class OnlyFirstFlagCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * The arity passed on is 3: the two flags plus the continuation.
     */
    public OnlyFirstFlagCombiner(int arity, Continuation completion) {
        super(arity, completion);
    }

    public boolean firstFlag;
    public boolean secondFlag;

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        boolean first = (Boolean) arg0;
        boolean second = (Boolean) arg1;
        Continuation completion = (Continuation) arg2;
        // A new instance per call keeps concurrent invocations from sharing flag fields.
        OnlyFirstFlagCombiner coroutine = new OnlyFirstFlagCombiner(3, completion);
        coroutine.firstFlag = first;
        coroutine.secondFlag = second;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Truth table: (true, false) gives true; (true, true), (false, false) and (false, true)
        // give false.
        return firstFlag && !secondFlag;
    }
}
