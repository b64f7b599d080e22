/*
 * Coroutine that compares the page state's selected position with an int state holding that
 * position plus one. When they disagree, it clears a boolean state, copies the page state's last
 * caller into another, and sets the int state to the selected position plus one. It has no
 * suspension point, so each run finishes in one step. The create method builds a fresh instance
 * per launch with the same captured states.
 */
package ebook.reader.compose;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.encoding.ResultKt;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

/// Coroutine that moves the thumbnail selection to the page state's
/// selected position whenever the two differ.
public final class ThumbnailSyncCoroutine extends SuspendLambda implements Function2 {

    public final BookReaderPageState pageState;

    public final MutableIntState selectedState;

    public final MutableState isNotLast;

    public final MutableState lastCaller;

    public ThumbnailSyncCoroutine(BookReaderPageState bookReaderPageState, MutableIntState intStateHolder, MutableState booleanStateHolder, MutableState booleanStateHolder2, Continuation continuation) {
        super(2, continuation);
        this.pageState = bookReaderPageState;
        this.selectedState = intStateHolder;
        this.isNotLast = booleanStateHolder;
        this.lastCaller = booleanStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThumbnailSyncCoroutine(this.pageState, this.selectedState, this.isNotLast, this.lastCaller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a new instance through create and runs it at once with Unit.
        return ((ThumbnailSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.i($result);
        int i = BookThumbnailKt._access$BookThumbNail$lambda$1(this.selectedState);
        // The int state is kept one ahead of the selected position. With position 4 and a stored
        // 3, 4 ≠ 2, so the state becomes 5. With a stored 5, nothing is written.
        if (this.pageState.getSelectedPosition() != i - 1) {
            BookThumbnailKt._access$BookThumbNail$lambda$11(this.isNotLast, false);
            BookThumbnailKt._access$BookThumbNail$lambda$8(this.lastCaller, this.pageState.getLastCaller());
            // The flag and caller are written before the int state, so both already hold their new
            // values when the page number changes.
            BookThumbnailKt._access$BookThumbNail$lambda$2(this.selectedState, this.pageState.getSelectedPosition() + 1);
        }
        return Unit.INSTANCE;
    }
}
