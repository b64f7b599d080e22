package ebook.reader.compose;

import common.Lambda;
import functions.Function1;
import functions.ZeroArgFunction;

import geometry.Offset;

import runtime.FloatStateHolder;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import base.Unit;

/**
 * ビューアーのズームリセットを行うためのクラスです。
 * 受け取った処理を実行したあと、スケールを 1 に戻します。
 */
public final class ZoomResetHandler extends Lambda implements Function1 {
    /**
     * Key 0 targets the book scale; any other key targets the document scale.
     */
    public final int key;
    public final ZeroArgFunction resetAction;
    public final FloatStateHolder scale;

    /**
     * コンストラクタ
     * @param zeroArgFunction スケールを戻す前に実行する関数
     * @param scaleState スケールを管理する状態
     * @param key 対象のビューの種類
     */
    public ZoomResetHandler(ZeroArgFunction zeroArgFunction, FloatStateHolder scaleState, int key) {
        super(1);
        this.key = key;
        this.resetAction = zeroArgFunction;
        this.scale = scaleState;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The offset argument is unused, but it must be an Offset or the cast fails.
        long packedValue = ((Offset) obj).packedValue;
        switch (this.key) {
            case 0:
                // The supplied action always runs before the scale is set to 1.
                this.resetAction.invoke();
                BookReaderContainerKt._access$BooksBookContents$lambda$27(this.scale, 1.0f);
                return Unit.INSTANCE;
            default:
                this.resetAction.invoke();
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(this.scale, 1.0f);
                return Unit.INSTANCE;
        }
    }
}
