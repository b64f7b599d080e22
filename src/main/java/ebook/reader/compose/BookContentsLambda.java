/*
 * Wraps one BookContents call so it can be run again as a two-argument function. Each invoke
 * forwards the captured page state, page data, visibility, height and three callbacks, plus the
 * composer it receives, to BookReaderContainerKt._access$BookContents_jIwJxvA. The second argument
 * is cast to Number, but its value is never used.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookContentsLambda extends Lambda implements Function2 {
    /**
     * Flags fixed at construction: each invoke passes changedFlags | 1 through l0.r_2.p. The
     * lowest bit is therefore always set in the input, so 4 becomes 5 and 5 stays 5.
     */
    public final int changedFlags;
    public final float height;
    public final boolean isVisible;
    public final Function1 onPageChange;
    public final Function0 onTap;
    public final BookReaderPageState pageState;
    public final BookPagesData pagesData;
    public final Function5 onScrollRequest;

    /**
     * All fields are final, so every invoke of the same instance repeats the call with identical
     * captured values.
     */
    public BookContentsLambda(BookReaderPageState pageState, BookPagesData pagesData, boolean isVisible, float height, Function1 onPageChange, Function0 onTap, Function5 onScrollRequest, int changedFlags) {
        super(2);
        this.pageState = pageState;
        this.pagesData = pagesData;
        this.isVisible = isVisible;
        this.height = height;
        this.onPageChange = onPageChange;
        this.onTap = onTap;
        this.onScrollRequest = onScrollRequest;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = l0.r_2.p(this.changedFlags | 1);
        BookReaderPageState bookReaderPageState = this.pageState;
        BookPagesData bookPagesData = this.pagesData;
        boolean isVisible = this.isVisible;
        float height = this.height;
        Function1 onPageChange = this.onPageChange;
        Function0 onTap = this.onTap;
        Function5 onScrollRequest = this.onScrollRequest;
        // Arguments keep the constructor's order, with the composer and the derived flags appended
        // last in place of changedFlags.
        BookReaderContainerKt._access$BookContents_jIwJxvA(bookReaderPageState, bookPagesData, isVisible, height, onPageChange, onTap, onScrollRequest, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
