/*
 * Captures one PDF page, a width and change flags. Calling it with a composer runs
 * BookListKt._access$PdfContent again for that page. The second argument is cast but unused.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class PdfPageContentLambda2 extends Lambda implements Function2 {
    public final int changedFlags;
    public final PdfPages.Page page;
    public final float width;

    public PdfPageContentLambda2(PdfPages.Page page, float width, int changedFlags) {
        super(2);
        this.page = page;
        this.width = width;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the captured value with bit 0 set, not from the call's own second
        // argument. For example, captured 8 gives input 9 to l0.r_2.p.
        int updatedFlags = l0.r_2.p(this.changedFlags | 1);
        BookListKt._access$PdfContent(this.page, this.width, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
