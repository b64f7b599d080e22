/*
 * Item content that finds the last page's size and scales that page so its width equals
 * $viewportWidth. It then spends whatever remains of $itemSize on a spacer. Image-list books read
 * the last PageData, and PDF books call getPageSize for the last index. Any other BookPagesData
 * subtype throws NoWhenBranchMatchedException.
 */
package ebook.reader.compose;

import android.util.Size;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;

public final class PageSpacerItemColumn extends Lambda implements Function3 {
    public final BookPagesData $data;
    public final float $viewportWidth;
    public final float $itemSize;

    public PageSpacerItemColumn(BookPagesData bookPagesData, float f, float f2) {
        super(3);
        this.$data = bookPagesData;
        this.$viewportWidth = f;
        this.$itemSize = f2;
    }

    // Adds a trailing spacer for the room left after the last page scaled to the viewport width.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Z.b_2 lazyItemScope = (Z.b_2) obj;
        l0.m_2 composer = (l0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // (intValue & 81) == 16 tests bits 0, 4 and 6 and matches when only bit 4 of those is set.
        // On a match with B() true, Q() is called and no spacer is produced.
        if ((intValue & 81) == 16) {
            l0.q_2 composerImpl = (l0.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        BookPagesData bookPagesData = this.$data;
        float f;
        float f2;
        if (bookPagesData instanceof BookImageListPagesData) {
            BookImageListPagesData bookImageListPagesData = (BookImageListPagesData) bookPagesData;
            // f2 is the viewport width divided by the last page's width. A zero width gives
            // Infinity or NaN, and either one leaves the remainder failing the > 0 test.
            f2 = this.$viewportWidth / ((BookImageListPagesData.PageData) CollectionsKt.last(bookImageListPagesData.getPageData())).getWidth();
            f = ((BookImageListPagesData.PageData) CollectionsKt.last(bookImageListPagesData.getPageData())).getHeight();
        } else {
            if (!(bookPagesData instanceof BookPdfPagesData)) {
                throw new NoWhenBranchMatchedException();
            }
            // getPageCount() - 1 is the last page index. PageListContent only adds this item when
            // the count is above 0, so -1 is not reached from there.
            Size pageSize = ((BookPdfPagesData) bookPagesData).getPageSize(bookPagesData.getPageCount() - 1);
            f2 = this.$viewportWidth / pageSize.getWidth();
            f = pageSize.getHeight();
        }
        // For example, with a viewport width of 600 and a last page of 1200 x 1600, the scale is
        // 0.5 and the scaled height is 800. An $itemSize of 1000 then leaves a remainder of 200.
        float f3 = this.$itemSize - (f2 * f);
        if (f3 > 0.0f) {
            // The modifier order is the reverse of PageSpacerItem's: $viewportWidth goes to d_2.n
            // first, then the remainder goes to d_2.d.
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.n(x0.l_2.X, this.$viewportWidth), f3), composer);
        }
        return Unit.INSTANCE;
    }
}
