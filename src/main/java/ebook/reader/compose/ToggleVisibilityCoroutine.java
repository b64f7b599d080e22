package ebook.reader.compose;

import app.encoding.F5_2;

import l0.k1_2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ToggleVisibilityCoroutine extends Q9.i_2 implements W9.n_2 {
    public final W9.a_2 $onToggle;
    public final k1_2 $visibilityState;

    public ToggleVisibilityCoroutine(W9.a_2 zeroArgFunction, k1_2 mutableState, O9.e_2 continuation) {
        super(2, continuation);
        this.$onToggle = zeroArgFunction;
        this.$visibilityState = mutableState;
    }

    @Override
    public final O9.e_2 create(Object obj, O9.e_2 continuation) {
        return new ToggleVisibilityCoroutine(this.$onToggle, this.$visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new instance is run directly once, and its result is always the unit value.
        ToggleVisibilityCoroutine coroutine = (ToggleVisibilityCoroutine) create((nb.A_2) obj, (O9.e_2) obj2);
        K9.p_2 unit = K9.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        F5_2.i(obj);
        // The callback runs only while the checked state is true.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$40(this.$visibilityState)) {
            this.$onToggle.invoke();
        }
        return K9.p_2.a;
    }
}
