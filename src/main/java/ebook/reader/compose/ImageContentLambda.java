/*
 * Keeps one page's data, its index and flag bits, and on each invoke passes them, with the
 * composer given at that moment, to BookListKt._access$ImageContent.
 */
package ebook.reader.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

/// Recomposition wrapper that re-invokes the image content
/// for one page of an image-based book list.
public final class ImageContentLambda extends Lambda implements Function2 {
    public final BookImageListPagesData.PageData pageData;
    public final int index;
    public final int flags;

    public ImageContentLambda(BookImageListPagesData.PageData pageData, int index, int flags) {
        super(2);
        this.pageData = pageData;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The second argument is unboxed and then discarded. Only the stored flags reach
        // ImageContent, so the bits passed in at call time have no effect.
        Composer composer = (Composer)arg1;
        ((Number)arg2).intValue();
        // flags | 1 turns the lowest bit on, so 4 becomes 5, before p is applied.
        int updatedFlags = RecomposeScopeImplKt.p(flags | 1);
        BookListKt._access$ImageContent(pageData, index, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
