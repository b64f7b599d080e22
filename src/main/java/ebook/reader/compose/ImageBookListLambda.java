/*
 * Replays BookListKt.ImageBookList with the modifier, loaded state, page-click callback and retry
 * callback captured at construction, using a composer supplied at call time. The stored flag bits
 * are the only value changed on the way: they are ORed with 1 and passed through
 * RecomposeScopeImplKt.p before being forwarded. The second invoke argument is never read.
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

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ImageBookListLambda extends Lambda implements Function2 {

    public final Modifier modifier;

    public final BookReaderViewModel.State.Loaded loadedState;

    public final Function1 onPageClick;

    public final Function0 onRetry;

    /**
     * Flag bits taken from the original ImageBookList call and kept so the replay forwards them
     * instead of zero.
     */
    public final int changedFlags;

    public ImageBookListLambda(Modifier modifier, BookReaderViewModel.State.Loaded loadedState, Function1 onPageClick, Function0 onRetry, int i) {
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
        // ORing with 1 sets the lowest bit even when the stored flags had it clear. For example, 0
        // becomes 1 and 6 becomes 7 before the value is handed to p.
        int updatedFlags = RecomposeScopeImplKt.p(this.changedFlags | 1);
        Modifier modifier2 = this.modifier;
        BookReaderViewModel.State.Loaded state = this.loadedState;
        BookListKt.ImageBookList(modifier2, state, this.onPageClick, this.onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
