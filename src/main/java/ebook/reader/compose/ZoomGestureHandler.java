/*
 * One lambda type serves four roles chosen by key. Keys 0 and 2 act as a graphics-layer block for
 * the book view and the document view; key 1 and keys of 3 or more act as a tap handler that steps
 * the zoom of the book view and the document view. All roles work on the same scale and offset
 * states, so a zoom step changes what the next graphics-layer pass draws. The scale and offset are
 * read and written only through the BookReaderContainerKt accessors for the chosen view.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import graphics.GraphicsClip;
import graphics.GraphicsLayerScope;
import graphics.GraphicsLayerScopeImpl;

import kotlin.jvm.internal.Intrinsics;

import app.encoding.FrameUtils;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import kotlin.Unit;

/**
 * 書籍ビューとドキュメントビューでのズームとスケールの処理を行います。
 * key によって対象のビューと処理（graphicsLayer の適用、Offset を受け取ったときのズーム切り替え）が決まります。
 * 状態管理には MutableFloatState と MutableState を使用しています。
 */
public final class ZoomGestureHandler extends Lambda implements Function1 {
    /**
     * Chooses both view and role. applyGraphicsLayer treats 0 as the book view and toggleZoom
     * treats 1 as the book view, which matches the keys invoke sends to each.
     */
    public final int key;
    public final MutableFloatState scale;
    public final MutableState offset;

    /**
     * コンストラクタ
     * @param scaleState スケールを管理する状態
     * @param offsetState オフセットを管理する状態
     * @param key 処理の種類
     */
    public ZoomGestureHandler(MutableFloatState scaleState, MutableState offsetState, int key) {
        super(1);
        this.key = key;
        this.scale = scaleState;
        this.offset = offsetState;
    }

    /**
     * Computes a translation from the current scale, the layer size, a zero base offset and the
     * stored offset through calculateNewOffset. It then applies that translation and the scale on
     * both axes with clipping turned off, so zoomed content may draw outside the layer bounds.
     */
    public final void applyGraphicsLayer(GraphicsLayerScope graphicsLayerScope) {
        switch (this.key) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float booksScale = BookReaderContainerKt._access$BooksBookContents$lambda$26(this.scale);
                GraphicsLayerScopeImpl layer = (GraphicsLayerScopeImpl) graphicsLayerScope;
                // Width and height are truncated to int before packing, so a 1080.7 by 1920.2
                // layer is passed as 1080 by 1920.
                long newOffset = BookReaderContainerKt._access$calculateNewOffset_NgJlISQ(booksScale, FrameUtils.packIntPair((int) Size.getWidth(layer.size), (int) Size.getHeight(layer.size)), Offset.Zero, BookReaderContainerKt._access$BooksBookContents$lambda$29(this.offset));
                layer.setTranslationX(Offset.getX(newOffset));
                layer.setTranslationY(Offset.getY(newOffset));
                // X and Y get the same factor, so zooming keeps the page's aspect ratio.
                layer.setScaleX(BookReaderContainerKt._access$BooksBookContents$lambda$26(this.scale));
                layer.setScaleY(BookReaderContainerKt._access$BooksBookContents$lambda$26(this.scale));
                layer.setClip(GraphicsClip.NONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float documentScale = BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(this.scale);
                GraphicsLayerScopeImpl layer2 = (GraphicsLayerScopeImpl) graphicsLayerScope;
                // Same calculation for the document view, using its own scale and offset
                // accessors.
                long newOffset2 = BookReaderContainerKt._access$calculateNewOffset_NgJlISQ(documentScale, FrameUtils.packIntPair((int) Size.getWidth(layer2.size), (int) Size.getHeight(layer2.size)), Offset.Zero, BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$57(this.offset));
                layer2.setTranslationX(Offset.getX(newOffset2));
                layer2.setTranslationY(Offset.getY(newOffset2));
                layer2.setScaleX(BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(this.scale));
                layer2.setScaleY(BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(this.scale));
                layer2.setClip(GraphicsClip.NONE);
                return;
        }
    }

    /**
     * Each call doubles the scale while it is below 5.0 and otherwise resets it. Starting at 1.0,
     * the scale goes to 2.0, then 4.0, then 8.0 (because 4.0 is still below 5.0), then back to
     * 1.0. Starting at 0.5, it goes 1.0, 2.0, 4.0, 8.0.
     */
    public final void toggleZoom() {
        int i;
        int i2;
        switch (this.key) {
            case 1:
                if (BookReaderContainerKt._access$BooksBookContents$lambda$26(this.scale) < 5.0f) {
                    BookReaderContainerKt._access$BooksBookContents$lambda$27(this.scale, BookReaderContainerKt._access$BooksBookContents$lambda$26(this.scale) * 2.0f);
                } else {
                    // The offset is cleared as the scale returns to 1, so the page is not left
                    // shifted at normal size.
                    BookReaderContainerKt._access$BooksBookContents$lambda$30(this.offset, Offset.Zero);
                    i2 = 1;
                    BookReaderContainerKt._access$BooksBookContents$lambda$27(this.scale, (float) i2);
                }
                return;
            default:
                // Same stepping for the document view, through its own accessors.
                if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(this.scale) < 5.0f) {
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(this.scale, BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(this.scale) * 2.0f);
                } else {
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$58(this.offset, Offset.Zero);
                    i = 1;
                    BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(this.scale, (float) i);
                }
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.key) {
            case 0:
                // Key 0: the argument must be a GraphicsLayerScope, and the book view's layer is
                // set.
                applyGraphicsLayer((GraphicsLayerScope) obj);
                return unit;
            case 1: {
                // Key 1: the argument must be an Offset, or the cast throws; the book view then
                // takes one zoom step.
                long packedValue = ((Offset) obj).packedValue;
                toggleZoom();
                return unit;
            }
            case 2:
                // Key 2 reaches the default branch of applyGraphicsLayer, so the document view's
                // accessors are used.
                applyGraphicsLayer((GraphicsLayerScope) obj);
                return unit;
            default: {
                long packedValue = ((Offset) obj).packedValue;
                // Keys of 3 or more reach the default branch of toggleZoom and step the document
                // view.
                toggleZoom();
                return unit;
            }
        }
    }
}
