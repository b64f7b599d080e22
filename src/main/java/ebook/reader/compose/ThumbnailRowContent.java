/*
 * Fills a lazy row with thumbnail items. invoke registers pageCount + 2 positions through Z.A_2.b,
 * and all of them share one ThumbnailItemContent built from the captured sizes, states, click
 * callback, page data, page state and view data. That content tells positions apart by index, and
 * it is wrapped in t0.b_2 with true and the constant 1487776431.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

public final class ThumbnailRowContent extends Lambda implements Function1 {
    /**
     * getPageCount() is read on every invoke, so a book of 10 pages yields 12 items, positions 0
     * to 11.
     */
    public final BookPagesData pagesData;
    public final float firstWidth;
    public final float width;
    public final float selectedHeight;
    public final float height;
    public final l0.d0_2 thumbnailLoader;
    public final l0.e0_2 selectedIndexState;
    public final l0.e0_2 visibleState;
    public final Function1 onItemClick;
    public final ThumbnailViewData thumbnailViewData;
    public final BookReaderPageState pageState;

    /**
     * Parameter order matches ThumbnailItemContent's constructor, and each value is passed to it
     * unchanged.
     */
    public ThumbnailRowContent(float firstWidth, float width, float selectedHeight, float height, l0.d0_2 thumbnailLoader, l0.e0_2 selectedIndexState, l0.e0_2 visibleState, Function1 onItemClick, BookPagesData pagesData, BookReaderPageState pageState, ThumbnailViewData thumbnailViewData) {
        super(1);
        this.pagesData = pagesData;
        this.firstWidth = firstWidth;
        this.width = width;
        this.selectedHeight = selectedHeight;
        this.height = height;
        this.thumbnailLoader = thumbnailLoader;
        this.selectedIndexState = selectedIndexState;
        this.visibleState = visibleState;
        this.onItemClick = onItemClick;
        this.pageState = pageState;
        this.thumbnailViewData = thumbnailViewData;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Z.A_2 lazyListScope = (Z.A_2) scopeArg;
        // Throws if the receiver scope is null, before any item is registered.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // one spacer item before and one after the pages
        Z.A_2.b(lazyListScope, this.pagesData.getPageCount() + 2, new t0.b_2(new ThumbnailItemContent(this.firstWidth, this.width, this.selectedHeight, this.height, this.thumbnailLoader, this.selectedIndexState, this.visibleState, this.onItemClick, this.pagesData, this.pageState, this.thumbnailViewData), true, 1487776431));
        return Unit.INSTANCE;
    }
}
