/*
 * Transform-gesture callback for the book view that takes a float factor, an Offset and a third
 * float. It first updates the scale with changeScale, using the current scale, the factor and
 * 0.25f. Unless the isZooming state reads true, it then recomputes the stored offset through
 * calculateNewOffset. The offset step therefore always works from the scale set earlier in the
 * same call.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

import app.encoding.FrameUtils;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

/**
 * 変形イベントに応じて書籍ビューのズームの操作・処理を行うハンドラーです。
 * このクラスは、ユーザーのジェスチャー操作によるズーム処理を制御します。
 * スケールやオフセットの状態を管理し、必要に応じて更新します。
 */
public final class ZoomTransformHandler extends Lambda implements Function3 {
    public final State isZooming;
    public final MutableFloatState scale;
    /**
     * Packed with the height into one long, width first, to form the size passed to
     * calculateNewOffset.
     */
    public final MutableIntState widthState;
    public final MutableIntState heightState;
    public final MutableState offsetState;

    /**
     * コンストラクタ
     * @param scaleState スケールを管理する状態
     * @param zoomingState true のときオフセットを更新しない状態
     * @param intStateHolder 書籍の幅を管理する状態
     * @param intStateHolder2 書籍の高さを管理する状態
     * @param offsetStateHolder オフセットを管理する状態
     */
    public ZoomTransformHandler(MutableFloatState scaleState, State zoomingState, MutableIntState intStateHolder, MutableIntState intStateHolder2, MutableState offsetStateHolder) {
        super(3);
        this.scale = scaleState;
        this.isZooming = zoomingState;
        this.widthState = intStateHolder;
        this.heightState = intStateHolder2;
        this.offsetState = offsetStateHolder;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj).floatValue();
        long packedValue = ((Offset) obj2).packedValue;
        ((Number) obj3).floatValue();
        MutableFloatState scaleState = this.scale;
        // The scale is written before the offset is computed, so the offset below uses the new
        // scale, not the one the gesture started from.
        BookReaderContainerKt._access$BooksBookContents$lambda$27(scaleState, BookReaderContainerKt._access$changeScale(BookReaderContainerKt._access$BooksBookContents$lambda$26(scaleState), floatValue, 0.25f));
        // While isZooming reads true, only the scale changes and the offset stays where it is.
        if (!BookReaderContainerKt._access$BooksBookContents$lambda$38(this.isZooming)) {
            float booksScale = BookReaderContainerKt._access$BooksBookContents$lambda$26(this.scale);
            long packIntPair = FrameUtils.packIntPair(BookReaderContainerKt._access$BooksBookContents$lambda$35(this.widthState), BookReaderContainerKt._access$BooksBookContents$lambda$32(this.heightState));
            // The Offset argument is multiplied by the new scale, so (10, 4) at scale 2.0 becomes
            // (20, 8).
            long scaledOffset = Offset.times(packedValue, BookReaderContainerKt._access$BooksBookContents$lambda$26(this.scale));
            MutableState offsetStateHolder = this.offsetState;
            // calculateNewOffset receives the new scale, the book size, the scaled offset and the
            // old stored offset, and its result replaces the stored offset.
            BookReaderContainerKt._access$BooksBookContents$lambda$30(offsetStateHolder, BookReaderContainerKt._access$calculateNewOffset_NgJlISQ(booksScale, packIntPair, scaledOffset, BookReaderContainerKt._access$BooksBookContents$lambda$29(offsetStateHolder)));
        }
        return Unit.INSTANCE;
    }
}
