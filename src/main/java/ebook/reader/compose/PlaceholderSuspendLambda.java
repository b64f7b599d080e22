/*
 * Five-argument suspend function that always ends in an exception. invoke casts the first three
 * arguments to Number and the fourth to Boolean, so a wrong type fails with ClassCastException. It
 * then starts a new instance with arity 5, whose invokeSuspend throws kotlin.NotImplementedError.
 */
package ebook.reader.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class PlaceholderSuspendLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public PlaceholderSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reached on every run that passes throwOnFailure, so a caller always gets either the
        // carried failure or this error.
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object thirdValue, Object flag, Object continuationArg) {
        ((Number) firstValue).intValue();
        ((Number) secondValue).intValue();
        ((Number) thirdValue).intValue();
        ((Boolean) flag).booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        // The continuation argument is handed to the new instance.
        new PlaceholderSuspendLambda(5, continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }
}
