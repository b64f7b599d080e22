/*
 * Replays BookListKt.PdfBookList with the modifier, loaded state, PdfPages and the two callbacks
 * captured at construction, using a composer supplied at call time. The stored flags are ORed with
 * 1 and passed through RecomposeScopeImplKt.p before being forwarded. The second invoke argument
 * is ignored, so the flags given at the caller's side never reach PdfBookList.
 */
package ebook.reader.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class PdfBookListLambda extends Lambda implements Function2 {

    public final Modifier modifier;

    public final BookReaderViewModel.State.Loaded loadedState;

    public final PdfPages pages;

    public final Function1 onPageClick;

    public final Function0 onClick;

    /**
     * Flag bits from the original PdfBookList call. They are kept so a replay forwards the same
     * bits instead of zero.
     */
    public final int flags;

    public PdfBookListLambda(Modifier modifier, BookReaderViewModel.State.Loaded loadedState, PdfPages pages, Function1 onPageClick, Function0 onClick, int i) {
        super(2);
        this.modifier = modifier;
        this.loadedState = loadedState;
        this.pages = pages;
        this.onPageClick = onPageClick;
        this.onClick = onClick;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Setting the lowest bit changes, for example, a stored 512 into 513 before p is applied.
        int updatedFlags = RecomposeScopeImplKt.p(this.flags | 1);
        Modifier modifier2 = this.modifier;
        BookReaderViewModel.State.Loaded state = this.loadedState;
        BookListKt.PdfBookList(modifier2, state, this.pages, this.onPageClick, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
