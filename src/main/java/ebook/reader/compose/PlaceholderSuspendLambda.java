package ebook.reader.compose;

/**
 * Suspend lambda taking four values and a continuation. Invoking it always throws.
 */
public final class PlaceholderSuspendLambda extends Q9.i_2 implements W9.q_2 {
    public PlaceholderSuspendLambda(int arity, O9.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        app.encoding.F5_2.i(result);
        throw new K9.g_2("An operation is not implemented.", 0);
    }

    @Override
    public final Object h(Object firstValue, Object secondValue, Object thirdValue, Object flag, Object continuationArg) {
        ((Number) firstValue).intValue();
        ((Number) secondValue).intValue();
        ((Number) thirdValue).intValue();
        ((Boolean) flag).booleanValue();
        O9.e_2 continuation = (O9.e_2) continuationArg;
        // invokeSuspend always throws, so the following throw is never reached.
        new PlaceholderSuspendLambda(5, continuation).invokeSuspend(K9.p_2.a);
        throw null;
    }
}
