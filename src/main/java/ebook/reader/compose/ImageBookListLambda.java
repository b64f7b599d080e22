package ebook.reader.compose;

import app.ui.compose.runtime.Composer;
import app.ui.compose.runtime.ComposerUtils;
import app.ui.compose.ui.Modifier2;
import common.Lambda;
import common.function.BinaryFunction;
import common.function.Function1;
import common.function.ZeroArgFunction;
import common.unit.Unit;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/**
 * Restart callback that redraws ImageBookList with the same arguments when its scope is
 * invalidated.
 */
public final class ImageBookListLambda extends Lambda implements BinaryFunction {

    public final Modifier2 modifier;

    public final BookReaderViewModel.State.Loaded loadedState;

    public final Function1 onPageClick;

    public final ZeroArgFunction onRetry;

    public final int changedFlags;

    public ImageBookListLambda(Modifier2 modifier, BookReaderViewModel.State.Loaded loadedState, Function1 onPageClick, ZeroArgFunction onRetry, int i) {
        super(2);
        this.modifier = modifier;
        this.loadedState = loadedState;
        this.onPageClick = onPageClick;
        this.onRetry = onRetry;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Sets bit 0 of the stored flags before passing them on, marking this call as a forced
        // recomposition.
        int updatedFlags = ComposerUtils.p(this.changedFlags | 1);
        Modifier2 modifier2 = this.modifier;
        BookReaderViewModel.State.Loaded state = this.loadedState;
        BookListKt.ImageBookList(modifier2, state, this.onPageClick, this.onRetry, composer, updatedFlags);
        return Unit.a;
    }
}
