/*
 * Coroutine body that checks the visibility state through
 * BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$85 each time it runs, and calls
 * onScrolled only when that check returns true. The body never suspends, so invoke runs it to the
 * end at once and returns Unit.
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
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class PageChangeEffect extends SuspendLambda implements Function2 {
    public final Function0 onScrolled;
    public final l0.k1_2 visibilityState;

    public PageChangeEffect(Function0 onScrolled, l0.k1_2 visibilityState, Continuation continuation) {
        super(2, continuation);
        this.onScrolled = onScrolled;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; each start gets a fresh instance holding the same
        // callback and state, bound to the given continuation.
        return new PageChangeEffect(this.onScrolled, this.visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PageChangeEffect pageChangeEffect = (PageChangeEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, which works only because this body never
        // returns the suspended marker.
        pageChangeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before the state is read, so onScrolled
        // is not called in that case.
        ResultKt.throwOnFailure(result);
        if (BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$85(this.visibilityState)) {
            this.onScrolled.invoke();
        }
        return Unit.INSTANCE;
    }
}
