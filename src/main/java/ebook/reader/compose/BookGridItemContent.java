/*
 * Renders one item of a lazy grid. It is called with the item scope, an index, the composer and
 * change flags, and draws one BookGridList cell whose page content is a LoadedStateContentLambda
 * bound to the same index. The loaded state supplies the page count and the first image's aspect
 * ratio, and the page-change callback is passed through unchanged.
 */
package ebook.reader.compose;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import lazy.LazyItemScope;
import composables.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

/**
 *  BookGridItemContent
 *
 * @property loaded ブックリーダービューモデルの状態
 * @property onPageChanged BookGridList に渡すコールバック
 * @property content 各ページの内容を表示する関数
 */
public final class BookGridItemContent extends Lambda implements Function4 {
    public final BookReaderViewModel.State.Loaded loaded;
    public final Function1 onPageChanged;
    public final Function4 content;

    public BookGridItemContent(BookReaderViewModel.State.Loaded loaded, Function1 function1, Function4 fourArgFunction) {
        super(4);
        this.loaded = loaded;
        this.onPageChanged = function1;
        this.content = fourArgFunction;
    }

    @Override // functions.FourArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When bits 0x70 are empty, the caller did not report whether the index changed, so the
        // composer is asked; the index slot then gets 32 if it changed or 16 if not.
        if ((intValue & 0x70) == 0) {
            intValue |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The group is skipped only when the masked flags equal 144 and the composer is skipping.
        // For example, flags 16 give 16 & 721 = 16, so the body runs.
        if ((intValue & 721) != 144 || !((ComposerImpl) composer).getSkipping()) {
            // The index's change bits move from the 0x70 slot down to the 0x0E slot for
            // BookGridList, so 32 becomes 4.
            BookGridListContainerKt.BookGridList(index, this.loaded.getPageData().getPageCount(), this.loaded.getFirstImageAspectRatio(), this.onPageChanged, ComposableLambda.composableLambda(composer, -1637542609, new LoadedStateContentLambda(this.content, this.loaded, index)), composer, ((intValue >> 3) & 14) | 24576, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
