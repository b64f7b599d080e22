package ebook.reader.compose;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

/**
 * Effect run when the page changes. It calls onScrolled only while the visibility state reports
 * true.
 */
public final class PageChangeEffect extends Q9.i_2 implements W9.n_2 {
    public final W9.a_2 onScrolled;
    public final l0.k1_2 visibilityState;

    public PageChangeEffect(W9.a_2 onScrolled, l0.k1_2 visibilityState, O9.e_2 continuation) {
        super(2, continuation);
        this.onScrolled = onScrolled;
        this.visibilityState = visibilityState;
    }

    @Override
    public final O9.e_2 create(Object value, O9.e_2 continuation) {
        return new PageChangeEffect(this.onScrolled, this.visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invocation builds a fresh instance, so state from an earlier run is never reused.
        PageChangeEffect pageChangeEffect = (PageChangeEffect) create((nb.A_2) scope, (O9.e_2) continuation);
        K9.p_2 unit = K9.p_2.a;
        pageChangeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        // Checks the resumed result and rethrows a failure before any work happens.
        app.encoding.F5_2.i(result);
        if (BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$85(this.visibilityState)) {
            this.onScrolled.invoke();
        }
        return K9.p_2.a;
    }
}
