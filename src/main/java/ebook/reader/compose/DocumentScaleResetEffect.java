/*
 * Runs once as a coroutine for the document view: if the scale checker says the view is not at
 * full scale and the document scale is below 1.0, it sets that scale to 1.0. invoke creates a new
 * instance through create and runs invokeSuspend at once. The body never suspends, so the call
 * completes and returns Unit. It reads and writes the scale through the DocumentBookContents
 * accessors rather than the book-view ones.
 */
package ebook.reader.compose;

import scaling.FullScaleChecker;
import scaling.FullScaleState;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableFloatState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * DocumentScaleResetEffect
 * isFullScale が false のとき、ドキュメントのスケールが 1 未満であれば 1 に戻します。
 *
 * @property stateHolder スケールの判定に使う状態
 * @property scale ドキュメントのスケール
 */
public final class DocumentScaleResetEffect extends SuspendLambda implements Function2 {
    /**
     * Cast to FullScaleState inside invokeSuspend, so any other FullScaleChecker would fail at run
     * time.
     */
    public final FullScaleChecker stateHolder;
    public final MutableFloatState scale;

    public DocumentScaleResetEffect(FullScaleChecker stateHolder, MutableFloatState scaleState, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.scale = scaleState;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        DocumentScaleResetEffect effect = (DocumentScaleResetEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that shares the stored checker and scale state.
        return new DocumentScaleResetEffect(this.stateHolder, this.scale, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failed Result.
        ResultKt.throwOnFailure(obj);
        if (!((FullScaleState) this.stateHolder).isFullScale()) {
            MutableFloatState scaleState = this.scale;
            // Example: when not at full scale, a scale of 0.75 becomes 1.0, while 2.0 or exactly
            // 1.0 is left unchanged.
            if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState) < 1.0f) {
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(scaleState, 1.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
