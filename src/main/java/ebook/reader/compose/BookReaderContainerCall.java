package ebook.reader.compose;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

/**
 * Recomposition entry that calls the container again with the captured arguments.
 */
public final class BookReaderContainerCall extends X9.m_2 implements W9.n_2 {
    public final x0.o_2 $modifier;
    public final BookPagesData $pagesData;
    public final BookReaderPageState $pageState;
    public final boolean $isLoading;
    public final boolean $isVisible;
    public final W9.k_2 $onPageChange;
    public final W9.a_2 $onBack;
    public final W9.a_2 $onSettings;
    public final W9.a_2 $onClose;
    public final W9.q_2 $pageContent;
    public final W9.o_2 $onPageSelect;
    public final W9.o_2 $onZoomIn;
    public final int $$changed;
    public final int $$default;

    public BookReaderContainerCall(x0.o_2 modifier, BookPagesData bookPagesData, BookReaderPageState bookReaderPageState, boolean z, boolean z2, W9.k_2 function1, W9.a_2 zeroArgFunction, W9.a_2 zeroArgFunction2, W9.a_2 zeroArgFunction3, W9.q_2 function5, W9.o_2 threeArgFunction, W9.o_2 threeArgFunction2, int i, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$pagesData = bookPagesData;
        this.$pageState = bookReaderPageState;
        this.$isLoading = z;
        this.$isVisible = z2;
        this.$onPageChange = function1;
        this.$onBack = zeroArgFunction;
        this.$onSettings = zeroArgFunction2;
        this.$onClose = zeroArgFunction3;
        this.$pageContent = function5;
        this.$onPageSelect = threeArgFunction;
        this.$onZoomIn = threeArgFunction2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.m_2 composer = (l0.m_2) obj;
        ((Number) obj2).intValue();
        // Adding bit 1 to the changed flags forces the repeated call to recompose instead of
        // reusing its old result.
        int updateChangedFlags = l0.r_2.p(this.$$changed | 1);
        int updateChangedFlags2 = l0.r_2.p(this.$$default);
        W9.o_2 threeArgFunction = this.$onPageSelect;
        W9.o_2 threeArgFunction2 = this.$onZoomIn;
        // Argument order must match the container's signature exactly, because neighbouring
        // callbacks share types and a swap would still compile.
        BookReaderContainerKt.BookReaderContainer(this.$modifier, this.$pagesData, this.$pageState, this.$isLoading, this.$isVisible, this.$onPageChange, this.$onBack, this.$onSettings, this.$onClose, this.$pageContent, threeArgFunction, threeArgFunction2, composer, updateChangedFlags, updateChangedFlags2);
        return K9.p_2.a;
    }
}
