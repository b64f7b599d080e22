/*
 * Coroutine body that reads the current page from the captured $sliderState. It then writes the
 * C0.c_2.b long into $pageVisibility and 1.0f into $scope. Finally, it hands a BookReaderPageState
 * to $onState. invoke builds a fresh instance through create with the given continuation, runs
 * invokeSuspend straight through and returns Unit. The scope argument is not used. No step
 * suspends, so the whole body completes within one invoke call.
 */
package ebook.reader.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class InitReaderStateCoroutine extends SuspendLambda implements Function2 {
    public final c0.E_2 $sliderState;
    public final Function1 $onState;
    public final l0.g0_2 $pageVisibility;
    public final l0.d0_2 $scope;

    public InitReaderStateCoroutine(c0.E_2 pagerState, Function1 function1, l0.g0_2 mutableState, l0.d0_2 floatState, Continuation continuation) {
        super(2, continuation);
        this.$sliderState = pagerState;
        this.$onState = function1;
        this.$pageVisibility = mutableState;
        this.$scope = floatState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the four captured fields into a new instance bound to the given
        // continuation, so each launch runs on its own object.
        return new InitReaderStateCoroutine(this.$sliderState, this.$onState, this.$pageVisibility, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitReaderStateCoroutine coroutine = (InitReaderStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Resets offset and scale, then reports the current page as the main content state.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure, it is rethrown before any state is written.
        ResultKt.throwOnFailure(obj);
        int currentPage = this.$sliderState.d.a();
        int companionValue = C0.c_2.e;
        long offset = C0.c_2.b;
        // Both writes happen before $onState is invoked, so the callback runs after the offset and
        // the 1.0f value are already in place.
        BookReaderContainerKt._access$BooksBookContents$lambda$30(this.$pageVisibility, offset);
        BookReaderContainerKt._access$BooksBookContents$lambda$27(this.$scope, 1.0f);
        // All three page indices get the same current page: page 4 yields BookReaderPageState(4,
        // 4, 4, MAIN_CONTENT).
        this.$onState.invoke(new BookReaderPageState(currentPage, currentPage, currentPage, BookReaderCaller.MAIN_CONTENT));
        return Unit.INSTANCE;
    }
}
