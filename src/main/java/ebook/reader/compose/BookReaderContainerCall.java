/*
 * Captures every argument of a BookReaderContainerKt.BookReaderContainer call so that the call can
 * be repeated later with whatever composer is supplied. The constructor stores a modifier, the
 * pages data, the page state, two booleans, seven function values and two int flag words. invoke
 * receives the composer and a second int, rebuilds the two flag words and repeats the call with
 * the stored values. It then returns Unit.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookReaderContainerCall extends Lambda implements Function2 {
    public final x0.o_2 $modifier;
    public final BookPagesData $pagesData;
    public final BookReaderPageState $pageState;
    public final boolean $isLoading;
    public final boolean $isVisible;
    public final Function1 $onPageChange;
    public final Function0 $onBack;
    public final Function0 $onSettings;
    public final Function0 $onClose;
    public final Function5 $pageContent;
    public final Function3 $onPageSelect;
    public final Function3 $onZoomIn;
    public final int $$changed;
    public final int $$default;

    public BookReaderContainerCall(x0.o_2 modifier, BookPagesData bookPagesData, BookReaderPageState bookReaderPageState, boolean z, boolean z2, Function1 function1, Function0 zeroArgFunction, Function0 zeroArgFunction2, Function0 zeroArgFunction3, Function5 function5, Function3 threeArgFunction, Function3 threeArgFunction2, int i, int i2) {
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
        // $$changed is ORed with 1 before it is passed to l0.r_2.p, so bit 0 is set in what p
        // receives; for example, a stored 6 goes in as 7. $$default is passed to p unmodified.
        int updateChangedFlags = l0.r_2.p(this.$$changed | 1);
        int updateChangedFlags2 = l0.r_2.p(this.$$default);
        Function3 threeArgFunction = this.$onPageSelect;
        Function3 threeArgFunction2 = this.$onZoomIn;
        // The argument order must match BookReaderContainer's parameter list. The composer comes
        // after the last callback, followed by the two rebuilt flag words in the order changed,
        // then default.
        BookReaderContainerKt.BookReaderContainer(this.$modifier, this.$pagesData, this.$pageState, this.$isLoading, this.$isVisible, this.$onPageChange, this.$onBack, this.$onSettings, this.$onClose, this.$pageContent, threeArgFunction, threeArgFunction2, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
