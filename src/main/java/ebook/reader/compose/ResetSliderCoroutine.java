/*
 * Coroutine body that checks a boolean read from $visibleState through a BookReaderContainerKt
 * accessor. When it is true, the body writes 1.0f into $visibilityState and the C0.c_2.b long into
 * $pageVisibility; otherwise, both are left as they are. invoke builds a fresh instance through
 * create with the given continuation, runs invokeSuspend straight through and returns Unit. The
 * scope argument is not used.
 */
package ebook.reader.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ResetSliderCoroutine extends SuspendLambda implements Function2 {
    public final State $visibleState;
    public final l0.d0_2 $visibilityState;
    public final l0.g0_2 $pageVisibility;

    public ResetSliderCoroutine(State state, l0.d0_2 floatState, l0.g0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$visibleState = state;
        this.$visibilityState = floatState;
        this.$pageVisibility = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        l0.d0_2 visibilityState = this.$visibilityState;
        l0.g0_2 pageVisibility = this.$pageVisibility;
        return new ResetSliderCoroutine(this.$visibleState, visibilityState, pageVisibility, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSliderCoroutine coroutine = (ResetSliderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the state is read.
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the instance is created. Both writes sit
        // under this one guard, so a false read changes neither of them.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$38(this.$visibleState)) {
            // These are the same accessors and values that InitReaderStateCoroutine uses. After
            // either body writes, the two states hold 1.0f and C0.c_2.b.
            BookReaderContainerKt._access$BooksBookContents$lambda$27(this.$visibilityState, 1.0f);
            int companionValue = C0.c_2.e;
            long offset = C0.c_2.b;
            BookReaderContainerKt._access$BooksBookContents$lambda$30(this.$pageVisibility, offset);
        }
        return Unit.INSTANCE;
    }
}
