/*
 * Draws one PDF page for a given index. It takes the loaded state, page index, composer and change
 * bits, and works out from the bits and the composer whether either argument changed. It then
 * either skips, or looks up the page in the captured PdfPages and passes it, with the state's
 * first-image aspect ratio, to BookListKt._access$PdfContent.
 */
package ebook.reader.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class PdfPageContentLambda extends Lambda implements Function4 {

    public final PdfPages pages;

    public PdfPageContentLambda(PdfPages pdfPages) {
        super(4);
        this.pages = pdfPages;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        BookReaderViewModel.State.Loaded loadedState = (BookReaderViewModel.State.Loaded) arg1;
        int i = ((Number) arg2).intValue();
        Composer composer = (Composer) arg3;
        int i2 = ((Number) arg4).intValue();
        int i3;
        Intrinsics.checkNotNullParameter(loadedState, "loadedState");
        // Bits 14 belong to loadedState and bits 112 to the index. Each slot is filled from the
        // composer only when the caller left it clear: 4 or 2 for the state, 32 or 16 for the
        // index.
        if ((i2 & 14) == 0) {
            i3 = (((ComposerImpl) composer).g(loadedState) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= ((ComposerImpl) composer).e(i) ? 32 : 16;
        }
        // Mask 731 includes bits 2 and 16 but not 4 or 32. So a 4 or 32 answer leaves the match
        // against 146 unmet, and the page is drawn. Only when both slots read unchanged and B()
        // holds does Q() run instead.
        if ((i3 & 731) == 146) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }

        // When getPage returns null nothing is emitted for this index. PdfContent always receives
        // 0 as its flag argument.
        PdfPages.Page page = this.pages.getPage(i);
        if (page != null) {
            BookListKt._access$PdfContent(page, loadedState.getFirstImageAspectRatio(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
