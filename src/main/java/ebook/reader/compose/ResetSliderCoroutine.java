package ebook.reader.compose;

import app.encoding.F5_2;

import l0.k1_2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ResetSliderCoroutine extends Q9.i_2 implements W9.n_2 {
    public final k1_2 $visibleState;
    public final l0.d0_2 $visibilityState;
    public final l0.g0_2 $pageVisibility;

    public ResetSliderCoroutine(k1_2 state, l0.d0_2 floatState, l0.g0_2 mutableState, O9.e_2 continuation) {
        super(2, continuation);
        this.$visibleState = state;
        this.$visibilityState = floatState;
        this.$pageVisibility = mutableState;
    }

    @Override
    public final O9.e_2 create(Object obj, O9.e_2 continuation) {
        l0.d0_2 visibilityState = this.$visibilityState;
        l0.g0_2 pageVisibility = this.$pageVisibility;
        return new ResetSliderCoroutine(this.$visibleState, visibilityState, pageVisibility, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSliderCoroutine coroutine = (ResetSliderCoroutine) create((nb.A_2) obj, (O9.e_2) obj2);
        K9.p_2 unit = K9.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        F5_2.i(obj);
        // Offset and scale are reset only while the checked state holds; otherwise nothing
        // changes.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$38(this.$visibleState)) {
            BookReaderContainerKt._access$BooksBookContents$lambda$27(this.$visibilityState, 1.0f);
            int companionValue = C0.c_2.e;
            long offset = C0.c_2.b;
            BookReaderContainerKt._access$BooksBookContents$lambda$30(this.$pageVisibility, offset);
        }
        return K9.p_2.a;
    }
}
