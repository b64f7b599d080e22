package ebook.reader.compose;

import app.encoding.F5_2;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class InitReaderStateCoroutine extends Q9.i_2 implements W9.n_2 {
    public final c0.E_2 $sliderState;
    public final W9.k_2 $onState;
    public final l0.g0_2 $pageVisibility;
    public final l0.d0_2 $scope;

    public InitReaderStateCoroutine(c0.E_2 pagerState, W9.k_2 function1, l0.g0_2 mutableState, l0.d0_2 floatState, O9.e_2 continuation) {
        super(2, continuation);
        this.$sliderState = pagerState;
        this.$onState = function1;
        this.$pageVisibility = mutableState;
        this.$scope = floatState;
    }

    @Override
    public final O9.e_2 create(Object obj, O9.e_2 continuation) {
        return new InitReaderStateCoroutine(this.$sliderState, this.$onState, this.$pageVisibility, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitReaderStateCoroutine coroutine = (InitReaderStateCoroutine) create((nb.A_2) obj, (O9.e_2) obj2);
        K9.p_2 unit = K9.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Resets offset and scale, then reports the current page as the main content state.
    @Override
    public final Object invokeSuspend(Object obj) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        F5_2.i(obj);
        int currentPage = this.$sliderState.d.a();
        int companionValue = C0.c_2.e;
        long offset = C0.c_2.b;
        // The stored offset is reset before the scale goes back to 1.
        BookReaderContainerKt._access$BooksBookContents$lambda$30(this.$pageVisibility, offset);
        BookReaderContainerKt._access$BooksBookContents$lambda$27(this.$scope, 1.0f);
        this.$onState.invoke(new BookReaderPageState(currentPage, currentPage, currentPage, BookReaderCaller.MAIN_CONTENT));
        return K9.p_2.a;
    }
}
