/*
 * Fills a lazy list scope with page items. Variant 0 labels its null check with LazyRow, and any
 * other variant labels it with LazyColumn. Both variants add getPageCount() items built from
 * PagerItemContent, passing the same variant number and the captured $spacing, $width and
 * $itemSize. When pages exist, each variant then adds one trailing item: PageSpacerItem for the
 * row and PageSpacerItemColumn for the column. invoke only casts its argument to Z.A_2 and
 * forwards it to addItems.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;

public final class PageListContent extends Lambda implements Function1 {
    public final int variant;
    public final BookPagesData $pages;
    public final Function5 $spacing;
    public final float $width;
    public final float $itemSize;

    public PageListContent(BookPagesData bookPagesData, Function5 function5, float f, float f2, int i) {
        super(1);
        this.variant = i;
        this.$pages = bookPagesData;
        this.$spacing = function5;
        this.$width = f;
        this.$itemSize = f2;
    }

    // Adds one item per page and, when there are pages, a trailing spacer item.
    public final void addItems(Z.A_2 lazyListScope) {
        int i = this.variant;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                BookPagesData bookPagesData = this.$pages;
                // PagerItemContent gets variant 0 here, so its lazy-item branch runs for each page
                // index.
                Z.A_2.b(lazyListScope, bookPagesData.getPageCount(), new t0.b_2(new PagerItemContent(this.$spacing, this.$width, this.$itemSize, 0), true, 134854322));
                // The trailing item measures the last page, which is the last PageData or index
                // getPageCount() - 1. With a count of 0 there is no such page, so the item is left
                // out.
                if (bookPagesData.getPageCount() > 0) {
                    // The arguments are passed as ($itemSize, $width), which PageSpacerItem stores
                    // as $viewportHeight and $itemSize respectively.
                    Z.A_2.a(lazyListScope, new t0.b_2(new PageSpacerItem(bookPagesData, this.$itemSize, this.$width), true, -156970812));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                BookPagesData bookPagesData2 = this.$pages;
                Z.A_2.b(lazyListScope, bookPagesData2.getPageCount(), new t0.b_2(new PagerItemContent(this.$spacing, this.$width, this.$itemSize, 1), true, 1189501697));
                if (bookPagesData2.getPageCount() > 0) {
                    // The column passes them the other way round: $width becomes $viewportWidth
                    // and $itemSize stays $itemSize.
                    Z.A_2.a(lazyListScope, new t0.b_2(new PageSpacerItemColumn(bookPagesData2, this.$width, this.$itemSize), true, -1109214161));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                addItems((Z.A_2) obj);
                obj2 = unit;
                break;
            default:
                addItems((Z.A_2) obj);
                obj2 = unit;
                break;
        }
        return obj2;
    }
}
