/*
 * Composable body that draws one page by calling the stored content function with the loaded
 * state, the fixed page index and change flags 0. It does so unless Compose can skip the group.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import kotlin.Unit;

/**
 * LoadedStateContentLambda
 *
 * @property content 表示する内容の関数
 * @property loaded State.Loaded
 * @property pageIndex ページインデックス
 */
public final class LoadedStateContentLambda extends Lambda implements Function2 {
    public final Function4 content;
    public final BookReaderViewModel.State.Loaded loaded;
    /**
     * Fixed when the lambda is built; BookGridItemContent supplies the grid item's index here.
     */
    public final int pageIndex;

    public LoadedStateContentLambda(Function4 fourArgFunction, BookReaderViewModel.State.Loaded loaded, int i) {
        super(2);
        this.content = fourArgFunction;
        this.loaded = loaded;
        this.pageIndex = i;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 keeps bits 0, 1 and 3, and only the result 2 with the composer skipping skips
        // the group. For example, flags 3 give 3 & 11 = 3, so the content runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Passing 0 gives content no change information about its arguments.
            this.content.invoke(this.loaded, Integer.valueOf(this.pageIndex), composer, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
