/*
 * Calling this wrapper with a composer forwards the captured page data, index and width to
 * BookThumbnailKt._access$ImageContent_TDGSqEk, together with flags derived from changedFlags. The
 * second invoke argument is cast to Number, but its value is not used.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class ImageContentLambda2 extends Lambda implements Function2 {
    public final BookImageListPagesData.PageData pageData;
    public final int index;
    public final int changedFlags;
    public final float width;

    public ImageContentLambda2(BookImageListPagesData.PageData pageData, int index, float width, int changedFlags) {
        super(2);
        this.pageData = pageData;
        this.index = index;
        this.width = width;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the captured flags feed l0.r_2.p, and bit 0 is forced on first, so 0 becomes 1 and
        // 6 becomes 7.
        int updatedFlags = l0.r_2.p(this.changedFlags | 1);
        int index = this.index;
        float width = this.width;
        BookThumbnailKt._access$ImageContent_TDGSqEk(this.pageData, index, width, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
