package ebook.reader.compose;

import app.ui.compose.runtime.Composer;
import app.ui.compose.runtime.ComposerUtils;
import app.ui.compose.ui.Modifier2;
import common.Lambda;
import common.function.BinaryFunction;
import common.function.Function1;
import common.function.ZeroArgFunction;
import common.unit.Unit;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/**
 * Restart callback that redraws PdfBookList with the arguments captured on the first call.
 */
public final class PdfBookListWrapper extends Lambda implements BinaryFunction {

    public final Modifier2 modifier;

    public final BookReaderViewModel.State.Loaded loadedState;

    public final PdfPages pages;

    public final Function1 onPageClick;

    public final ZeroArgFunction onClick;

    public final int flags;

    public PdfBookListWrapper(Modifier2 modifier, BookReaderViewModel.State.Loaded loadedState, PdfPages pages, Function1 onPageClick, ZeroArgFunction reader, int i) {
        super(2);
        this.modifier = modifier;
        this.loadedState = loadedState;
        this.pages = pages;
        this.onPageClick = onPageClick;
        this.onClick = reader;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Sets bit 0 so the redraw runs as forced.
        int updatedFlags = ComposerUtils.p(this.flags | 1);
        Modifier2 modifier2 = this.modifier;
        BookReaderViewModel.State.Loaded state = this.loadedState;
        BookListKt.PdfBookList(modifier2, state, this.pages, this.onPageClick, this.onClick, composer, updatedFlags);
        return Unit.a;
    }
}
