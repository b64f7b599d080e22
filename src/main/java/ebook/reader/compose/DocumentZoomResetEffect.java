/*
 * Runs once as a coroutine for the document view. If
 * BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$60 returns true for the
 * isZooming state, it sets the scale back to 1.0 and the offset back to Offset.Zero; otherwise
 * both are left alone. invoke creates a new instance through create and runs invokeSuspend
 * immediately, with no suspension point, returning Unit.
 */
package ebook.reader.compose;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * DocumentZoomResetEffect
 * isZooming の状態が true のとき、スケールとオフセットを初期値に戻します。
 *
 * @property isZooming 判定に使う状態
 * @property scale ドキュメントのスケール
 * @property offset ドキュメントのオフセット
 */
public final class DocumentZoomResetEffect extends SuspendLambda implements Function2 {
    /**
     * Read only through the lambda$60 accessor; the effect never writes it.
     */
    public final State isZooming;
    public final MutableFloatState scale;
    public final MutableState offset;

    public DocumentZoomResetEffect(State zoomingState, MutableFloatState scaleState, MutableState offsetState, Continuation continuation) {
        super(2, continuation);
        this.isZooming = zoomingState;
        this.scale = scaleState;
        this.offset = offsetState;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The instance built by create, not this one, does the work, so this lambda's captured
        // states are shared with each run.
        DocumentZoomResetEffect effect = (DocumentZoomResetEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentZoomResetEffect(this.isZooming, this.scale, this.offset, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        if (BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$60(this.isZooming)) {
            // Scale and offset are reset together, so ZoomGestureHandler, which computes the layer
            // translation from both values, next draws an unzoomed and unshifted page.
            BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(this.scale, 1.0f);
            BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$58(this.offset, Offset.Zero);
        }
        return Unit.INSTANCE;
    }
}
