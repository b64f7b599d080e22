/*
 * Each invoke passes the captured page, width and android.util.Size, with the composer, to
 * BookThumbnailKt._access$PdfContent_rAjV9yQ. The flags sent on are the captured changedFlags with
 * bit 0 set, run through l0.r_2.p. The incoming second argument is only cast.
 */
package ebook.reader.compose;

import android.util.Size;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class PdfThumbnailLambda extends Lambda implements Function2 {
    public final int changedFlags;
    public final PdfPages.Page page;
    /**
     * Page dimensions passed through unchanged, after width and before the composer.
     */
    public final Size size;
    public final float width;

    public PdfThumbnailLambda(PdfPages.Page page, float width, Size size, int changedFlags) {
        super(2);
        this.page = page;
        this.width = width;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = l0.r_2.p(this.changedFlags | 1);
        float width = this.width;
        Size size = this.size;
        BookThumbnailKt._access$PdfContent_rAjV9yQ(this.page, width, size, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
