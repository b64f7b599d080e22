/*
 * Restart lambda for PageSwitcher. It captures every argument of one composition and, when invoked
 * with a composer, calls BookReaderContainerKt._access$PageSwitcher_eTUwhTE again with the same
 * values. The two captured change-flag words both go through
 * RecomposeScopeImplKt.updateChangedFlags, and only the first has bit 0 set.
 */
package ebook.reader.compose;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import pager.PageSwitcherState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * PageSwitcher を再コンポーズするためのラムダです。
 */
public final class PageSwitcherRecomposer extends Lambda implements Function2 {
    public final PageSwitcherState viewModelState;
    public final BookPagesData pagesData;
    public final float zoomFactor;
    public final BookReaderPageState pageState;
    public final boolean isLandscape;
    public final boolean isTablet;
    public final boolean isReversed;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function3 onPreviousIcon;
    public final Function3 onNextIcon;
    /**
     * First change-flag word of the original call; bit 0 is ORed in on each re-run.
     */
    public final int changedFlags;
    /**
     * Second change-flag word; it is passed on without setting bit 0.
     */
    public final int changedFlags2;

    /**
     * The three booleans map in order to isLandscape, isTablet and isReversed, and the two
     * Function0 and two Function3 arguments map in order too. A swap at a call site would still
     * compile.
     */
    public PageSwitcherRecomposer(PageSwitcherState pageSwitcherState, BookPagesData bookPagesData, float f, BookReaderPageState bookReaderPageState, boolean z, boolean z2, boolean z3, Function0 previous, Function0 next, Function3 previousIcon, Function3 nextIcon, int i, int i2) {
        super(2);
        viewModelState = pageSwitcherState;
        pagesData = bookPagesData;
        zoomFactor = f;
        pageState = bookReaderPageState;
        isLandscape = z;
        isTablet = z2;
        isReversed = z3;
        onPrevious = previous;
        onNext = next;
        onPreviousIcon = previousIcon;
        onNextIcon = nextIcon;
        changedFlags = i;
        changedFlags2 = i2;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer is inserted after onNextIcon. For example, changedFlags 6 becomes 7 and
        // changedFlags2 stays as it was before each goes through updateChangedFlags.
        BookReaderContainerKt._access$PageSwitcher_eTUwhTE(viewModelState, pagesData, zoomFactor, pageState, isLandscape, isTablet, isReversed, onPrevious, onNext, onPreviousIcon, onNextIcon, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
        return Unit.INSTANCE;
    }
}
