/*
 * Single-argument callback whose behaviour depends on key. Keys 0, 1 and 2 take a
 * BookReaderPageState: the state is stored into viewModelState through
 * BookReaderKt._access$BookReader$lambda$5, and its selected position is then passed to the stored
 * function. Any other key takes a number, passes it to the stored function as an Integer, and then
 * calls BarGraphKt._access$BarGraph$lambda$14 on viewModelState with true.
 */
package ebook.reader.compose;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * 選択の変更を状態に反映し、コールバックへ渡すためのクラスです。
 */
public final class PageSelectionHandler extends Lambda implements Function1 {
    /**
     * Values 0 to 2 route to handlePageState; larger values take the numeric branch in invoke.
     */
    public final int key;
    public final Function1 selectedState;
    public final MutableState viewModelState;

    /**
     * コンストラクタ
     * @param function1 選択位置を受け取る関数
     * @param stateHolder 更新する状態
     * @param key 処理の種類
     */
    public PageSelectionHandler(Function1 function1, MutableState stateHolder, int key) {
        super(1);
        this.key = key;
        this.selectedState = function1;
        this.viewModelState = stateHolder;
    }

    public final void handlePageState(BookReaderPageState bookReaderPageState) {
        // All three branches are the same, so the result here does not depend on key.
        switch (this.key) {
            case 0:
                // Throws on a null page state before anything is written.
                Intrinsics.checkNotNullParameter(bookReaderPageState, "it");
                // The state is stored before the callback runs, so anything the callback reads
                // from viewModelState is already the new state.
                BookReaderKt._access$BookReader$lambda$5(this.viewModelState, bookReaderPageState);
                this.selectedState.invoke(bookReaderPageState.getSelectedPosition());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bookReaderPageState, "it");
                BookReaderKt._access$BookReader$lambda$5(this.viewModelState, bookReaderPageState);
                this.selectedState.invoke(bookReaderPageState.getSelectedPosition());
                return;
            default:
                Intrinsics.checkNotNullParameter(bookReaderPageState, "it");
                BookReaderKt._access$BookReader$lambda$5(this.viewModelState, bookReaderPageState);
                this.selectedState.invoke(bookReaderPageState.getSelectedPosition());
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.key) {
            case 0:
                handlePageState((BookReaderPageState) obj);
                return unit;
            case 1:
                handlePageState((BookReaderPageState) obj);
                return unit;
            case 2:
                handlePageState((BookReaderPageState) obj);
                return unit;
            default:
                // The argument must be a Number here; passing a BookReaderPageState with a key of
                // 3 or more fails this cast.
                int intValue = ((Number) obj).intValue();
                this.selectedState.invoke(Integer.valueOf(intValue));
                // Runs only after the callback returns, writing true into viewModelState.
                BarGraphKt._access$BarGraph$lambda$14(this.viewModelState, true);
                return unit;
        }
    }
}
