package ebook.reader.compose;

import app.ui.compose.runtime.Composer;
import app.ui.compose.runtime.ComposerUtils;
import common.Lambda;
import common.function.BinaryFunction;
import common.unit.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

/// Recomposition wrapper that re-invokes the image content
/// for one page of an image-based book list.
public final class ImageContentLambda extends Lambda implements BinaryFunction {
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
        Composer composer = (Composer)arg1;
        ((Number)arg2).intValue();
        // Adds bit 0 to the flags captured at the first call, so the redrawn content is treated as
        // forced.
        int updatedFlags = ComposerUtils.p(flags | 1);
        BookListKt._access$ImageContent(pageData, index, composer, updatedFlags);
        return Unit.a;
    }
}
