/*
 * Coroutine body that calls $onToggle once when the boolean read from $visibilityState through a
 * BookReaderContainerKt accessor is true, and does nothing otherwise. invoke builds a new instance
 * through create with the given continuation, runs invokeSuspend straight through and returns
 * Unit. The scope argument is not used.
 */
package ebook.reader.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ToggleVisibilityCoroutine extends SuspendLambda implements Function2 {
    public final Function0 $onToggle;
    public final State $visibilityState;

    public ToggleVisibilityCoroutine(Function0 zeroArgFunction, State mutableState, Continuation continuation) {
        super(2, continuation);
        this.$onToggle = zeroArgFunction;
        this.$visibilityState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleVisibilityCoroutine(this.$onToggle, this.$visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleVisibilityCoroutine coroutine = (ToggleVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the state is read or the callback is run.
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the instance is created.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$40(this.$visibilityState)) {
            // The callback's return value is discarded, and Unit is returned whether or not it
            // ran.
            this.$onToggle.invoke();
        }
        return Unit.INSTANCE;
    }
}
