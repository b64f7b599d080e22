/*
 * Runs once as a coroutine: when the scale checker reports that the book view is not at full
 * scale, it raises the view's scale to 1.0 if it has dropped below 1.0. invoke builds a fresh
 * instance bound to the given continuation through create and runs invokeSuspend straight away.
 * Nothing in the body suspends, so each run finishes in that single call and returns Unit.
 */
package ebook.reader.compose;

import scaling.FullScaleChecker;
import scaling.FullScaleState;

import kotlin.ResultKt;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;

/**
 * 書籍スケールのリセットを行うエフェクトです。
 * isFullScale が false のとき、スケールが 1 未満であれば 1 に戻します。
 *
 * @property stateHolder スケールの判定に使う状態
 * @property scale 書籍のスケール
 */
public final class BookScaleResetEffect extends SuspendLambda implements Function2 {
    /**
     * Must be a FullScaleState at run time, because invokeSuspend casts it before asking
     * isFullScale.
     */
    public final FullScaleChecker stateHolder;
    public final MutableFloatState scale;

    public BookScaleResetEffect(FullScaleChecker stateHolder, MutableFloatState scaleState, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.scale = scaleState;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        BookScaleResetEffect effect = (BookScaleResetEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The same checker and scale state are handed to each new instance, so every run acts on
        // the same book view.
        return new BookScaleResetEffect(this.stateHolder, this.scale, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        if (!((FullScaleState) this.stateHolder).isFullScale()) {
            MutableFloatState scaleState = this.scale;
            // Example: when not at full scale, a scale of 0.6 is set to 1.0, while a scale of 1.5
            // is left alone, so only shrunken pages are corrected.
            if (BookReaderContainerKt._access$BooksBookContents$lambda$26(scaleState) < 1.0f) {
                BookReaderContainerKt._access$BooksBookContents$lambda$27(scaleState, 1.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
