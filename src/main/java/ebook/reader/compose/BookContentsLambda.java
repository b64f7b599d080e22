package ebook.reader.compose;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

/**
 * Restart lambda for the book contents. It replays every captured argument unchanged.
 */
public final class BookContentsLambda extends X9.m_2 implements W9.n_2 {
    public final int changedFlags;
    public final float height;
    public final boolean isVisible;
    public final W9.k_2 onPageChange;
    public final W9.a_2 onTap;
    public final BookReaderPageState pageState;
    public final BookPagesData pagesData;
    public final W9.q_2 onScrollRequest;

    public BookContentsLambda(BookReaderPageState pageState, BookPagesData pagesData, boolean isVisible, float height, W9.k_2 onPageChange, W9.a_2 onTap, W9.q_2 onScrollRequest, int changedFlags) {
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
        // Sets the lowest bit on the captured flags before they are passed back in as the changed
        // flags of the restarted call.
        int updatedFlags = l0.r_2.p(this.changedFlags | 1);
        BookReaderPageState bookReaderPageState = this.pageState;
        BookPagesData bookPagesData = this.pagesData;
        boolean isVisible = this.isVisible;
        float height = this.height;
        W9.k_2 onPageChange = this.onPageChange;
        W9.a_2 onTap = this.onTap;
        W9.q_2 onScrollRequest = this.onScrollRequest;
        BookReaderContainerKt._access$BookContents_jIwJxvA(bookReaderPageState, bookPagesData, isVisible, height, onPageChange, onTap, onScrollRequest, composer, updatedFlags);
        return K9.p_2.a;
    }
}
