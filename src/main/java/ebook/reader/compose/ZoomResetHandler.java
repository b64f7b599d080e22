/*
 * Tap-style callback that runs the stored action and then sets the scale back to 1.0, for the book
 * view when key is 0 and for the document view otherwise. The offset state is not touched.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableFloatState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import kotlin.Unit;

/**
 * ビューアーのズームリセットを行うためのクラスです。
 * 受け取った処理を実行したあと、スケールを 1 に戻します。
 */
public final class ZoomResetHandler extends Lambda implements Function1 {
    /**
     * 0 selects the book view's scale accessor; every other value selects the document view's.
     */
    public final int key;
    public final Function0 resetAction;
    public final MutableFloatState scale;

    /**
     * コンストラクタ
     * @param zeroArgFunction スケールを戻す前に実行する関数
     * @param scaleState スケールを管理する状態
     * @param key 対象のビューの種類
     */
    public ZoomResetHandler(Function0 zeroArgFunction, MutableFloatState scaleState, int key) {
        super(1);
        this.key = key;
        this.resetAction = zeroArgFunction;
        this.scale = scaleState;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Offset, or the cast throws before the action runs.
        long packedValue = ((Offset) obj).packedValue;
        switch (this.key) {
            case 0:
                // The action runs before the reset, so it still sees the old scale.
                this.resetAction.invoke();
                // Example: a book view at scale 4.0 ends at 1.0 after the call, whatever the
                // action did to the scale.
                BookReaderContainerKt._access$BooksBookContents$lambda$27(this.scale, 1.0f);
                return Unit.INSTANCE;
            default:
                this.resetAction.invoke();
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(this.scale, 1.0f);
                return Unit.INSTANCE;
        }
    }
}
