/*
 * Restart lambda for DocumentBookContents. It keeps the page state, page data, zoom factor, the
 * three callbacks, the tap handler and the change flags of one composition. When invoked with a
 * composer, it calls BookReaderContainerKt._access$DocumentBookContents_osbwsH8 again with exactly
 * those values.
 */
package ebook.reader.compose;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import functions.TapFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * DocumentBookContents を再コンポーズするためのラムダです。
 */
public final class DocumentBookContentsRecomposer extends Lambda implements Function2 {
    public final BookReaderPageState pageState;
    public final BookPagesData pagesData;
    public final float zoomFactor;
    public final Function1 onPageSelected;
    public final Function0 onFirstPage;
    public final Function0 onLastPage;
    public final TapFunction onTap;
    /**
     * Change flags of the original call; bit 0 is ORed in on every re-run before they go through
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * onPageSelected, onFirstPage and onLastPage are stored by position, and the last two share
     * the type Function0, so swapping them at a call site would compile without error.
     */
    public DocumentBookContentsRecomposer(BookReaderPageState bookReaderPageState, BookPagesData bookPagesData, float f, Function1 onPageSelected, Function0 onFirstPage, Function0 onLastPage, TapFunction onTap, int i) {
        super(2);
        this.pageState = bookReaderPageState;
        this.pagesData = bookPagesData;
        this.zoomFactor = f;
        this.onPageSelected = onPageSelected;
        this.onFirstPage = onFirstPage;
        this.onLastPage = onLastPage;
        this.onTap = onTap;
        this.flags = i;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments keep their captured order, with the composer inserted after onTap; for
        // example, flags 4 become 5 before RecomposeScopeImplKt.updateChangedFlags.
        BookReaderContainerKt._access$DocumentBookContents_osbwsH8(this.pageState, this.pagesData, this.zoomFactor, this.onPageSelected, this.onFirstPage, this.onLastPage, this.onTap, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
