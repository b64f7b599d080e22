/*
 * Item content that finds the last page's size and scales that page so its height equals
 * $viewportHeight. It then spends whatever remains of $itemSize on a spacer. Image-list books read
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

public final class PageSpacerItem extends Lambda implements Function3 {
    public final BookPagesData $data;
    public final float $viewportHeight;
    public final float $itemSize;

    public PageSpacerItem(BookPagesData bookPagesData, float f, float f2) {
        super(3);
        this.$data = bookPagesData;
        this.$viewportHeight = f;
        this.$itemSize = f2;
    }

    // Adds a trailing spacer for the room left after the last page scaled to the viewport height.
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
            // f2 is the scale factor: the viewport height divided by the last page's height. Float
            // division by a zero height gives Infinity or NaN, and either one leaves the remainder
            // below fails the > 0 test.
            f2 = this.$viewportHeight / ((BookImageListPagesData.PageData) CollectionsKt.last(bookImageListPagesData.getPageData())).getHeight();
            f = ((BookImageListPagesData.PageData) CollectionsKt.last(bookImageListPagesData.getPageData())).getWidth();
        } else {
            if (!(bookPagesData instanceof BookPdfPagesData)) {
                throw new NoWhenBranchMatchedException();
            }
            // getPageCount() - 1 is the last page index. A count of 0 would give -1, but
            // PageListContent only adds this item when the count is above 0.
            Size pageSize = ((BookPdfPagesData) bookPagesData).getPageSize(bookPagesData.getPageCount() - 1);
            f2 = this.$viewportHeight / pageSize.getHeight();
            f = pageSize.getWidth();
        }
        // For example, with a viewport height of 800 and a last page of 1000 x 2000, the scale is
        // 0.4 and the scaled width is 400. An $itemSize of 1000 then leaves a remainder of 600.
        float f3 = this.$itemSize - (f2 * f);
        // A zero or negative remainder adds no spacer, because the scaled page already fills
        // $itemSize.
        if (f3 > 0.0f) {
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.d(x0.l_2.X, this.$viewportHeight), f3), composer);
        }
        return Unit.INSTANCE;
    }
}
