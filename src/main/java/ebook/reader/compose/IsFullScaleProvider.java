/*
 * Answers whether a view's scale is exactly 1.0. Key 0 reads the book view's scale and any other
 * key reads the document view's scale, each through its own BookReaderContainerKt accessor. invoke
 * returns that answer as a boxed Boolean.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

/**
 * スケールが 1 かどうかを提供するProvider
 */
public final class IsFullScaleProvider extends Lambda implements Function0 {
    /**
     * 0 selects the book view; every other value selects the document view.
     */
    public final int key;
    public final MutableFloatState scale;

    /**
     * コンストラクタ
     * @param scaleState スケールを管理する状態
     * @param key 対象のビューの種類
     */
    public IsFullScaleProvider(MutableFloatState scaleState, int key) {
        super(0);
        this.key = key;
        this.scale = scaleState;
    }

    public final Boolean isFullScale() {
        boolean documentFull;
        boolean booksFull = false;
        switch (this.key) {
            case 0:
                // Uses exact float equality, so 0.999f or 1.5f both give false.
                if (BookReaderContainerKt._access$BooksBookContents$lambda$26(this.scale) == 1.0f) {
                    booksFull = true;
                }
                return Boolean.valueOf(booksFull);
            default:
                if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(this.scale) == 1.0f) {
                    documentFull = true;
                } else {
                    documentFull = false;
                }
                return Boolean.valueOf(documentFull);
        }
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        switch (this.key) {
            case 0:
                // Both branches call the same method; the key is only tested inside isFullScale.
                return isFullScale();
            default:
                return isFullScale();
        }
    }
}
